/*
 * Binds an AddDeviceItemSlideModel to a slide row in both directions: image and text flow from the
 * model into imgRowSlide and tvRowSlide, and text changed in tvRowSlide flows back through
 * model.setText. Dirty bits in mDirtyFlags drive executeBindings: 0x1 or 0x2 rewrites both views,
 * while only 0x2, set by invalidateAll, installs the text watcher. Because the constructor calls
 * invalidateAll, the watcher is installed in the first pass, and a later setModel does not
 * reinstall it.
 */
package ir.valvirex.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.valvirex.alarm.domain.model.AddDeviceItemSlideModel;
import ir.valvirex.alarm.ui.viewmodel.SelectorItemsSliderViewModel;

public class RowListSlideBindingImpl extends RowListSlideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // writes text edited in tvRowSlide back into model.text
    private InverseBindingListener tvRowSlideandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in tvRowSlide once the watcher is installed, reading the mModel
        // field at that moment, so after a model swap edits go to the new model.
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(tvRowSlide);
            AddDeviceItemSlideModel model = mModel;
            // With no model set, the edited text is dropped rather than stored.
            if (model != null) {
                model.setText(text);
            }
        }
    };

    public RowListSlideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is imgRowSlide and 2 is tvRowSlide; here the image slot
        // precedes the text slot, unlike the menu-item row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowListSlideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the mapping tags from the bound views once they have been resolved.
        this.imgRowSlide.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRowSlide.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, which the first pass needs both to fill the views and to attach the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which is harmless because 0x2 triggers
                // every step of executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the binding variable id of "model"
        if (13 == variableId) {
            setModel((ir.valvirex.alarm.domain.model.AddDeviceItemSlideModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ir.valvirex.alarm.domain.model.AddDeviceItemSlideModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only bit 0x1 is set, and 0x1 & 0x2 = 0, so a model swap rewrites the views but does
            // not add the watcher again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits set during the pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelImage = 0;
        java.lang.String modelText = null;
        ir.valvirex.alarm.domain.model.AddDeviceItemSlideModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves image 0 and null text as the bound values.
                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                    // read model.text
                    modelText = model.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text is set before the watcher is attached, so the first pass's text is not sent
            // back to the model.
            SelectorItemsSliderViewModel.setImageViewResource(this.imgRowSlide, modelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRowSlide, modelText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the inverse listener is passed; the three null callbacks mean no other before,
            // during or after hooks run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRowSlide, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRowSlideandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
