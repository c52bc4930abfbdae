/*
 * Binds a LanguageModel's image and text to imageView9 and textView4 for one language row. The
 * layout has no id-only views, so sViewsWithIds is null and the three binding slots hold just the
 * root, textView4 and imageView9. setModel and invalidateAll record dirty bits and request a
 * rebind, and executeBindings later consumes the bits and writes both views from one snapshot of
 * mModel.
 */
package ir.valvirex.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.valvirex.alarm.ui.viewmodel.SelectorItemsSliderViewModel;

public class RowLanguageListBindingImpl extends RowLanguageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public RowLanguageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps exactly 3 slots: 0 is the root, 1 is textView4 and 2 is imageView9, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowLanguageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Removes the mapping tags from the bound views so they do not remain after construction.
        this.imageView9.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs even before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1 bit, which is harmless because 0x2 alone
                // satisfies the 0x3 check.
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
            setModel((ir.valvirex.alarm.domain.model.LanguageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ir.valvirex.alarm.domain.model.LanguageModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending invalidate bit: invalidateAll followed by setModel leaves the
            // flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together lets a concurrent setModel queue a new pass
            // instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelImage = 0;
        java.lang.String modelText = null;
        ir.valvirex.alarm.domain.model.LanguageModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model binds image 0 and null text to the views.
                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                    // read model.text
                    modelText = model.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image id is applied through SelectorItemsSliderViewModel.setImageViewResource
            // rather than set on imageView9 here.
            SelectorItemsSliderViewModel.setImageViewResource(this.imageView9, modelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, modelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
