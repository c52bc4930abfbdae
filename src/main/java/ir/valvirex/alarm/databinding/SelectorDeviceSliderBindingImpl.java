/*
 * Connects the device selector slider layout to a SelectorDeviceItemsSliderViewModel so that
 * tapping viewClose calls the model's dismiss(). The constructor resolves 12 view slots, creates
 * one click listener with source id 1, and invalidates. The first executeBindings attaches that
 * listener to viewClose. The handler reads mSelector at tap time, so setSelector takes effect
 * without a view rebind, and the tap does nothing while the selector is null.
 */
package ir.valvirex.alarm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.valvirex.alarm.R;

public class SelectorDeviceSliderBindingImpl extends SelectorDeviceSliderBinding implements ir.valvirex.alarm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 (the root) and 1 (viewClose) have no entry here. The table covers slots 2 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.innerLayout, 2);
        sViewsWithIds.put(R.id.constraintLayout4, 3);
        sViewsWithIds.put(R.id.img_head, 4);
        sViewsWithIds.put(R.id.guideline17, 5);
        sViewsWithIds.put(R.id.guideline18, 6);
        sViewsWithIds.put(R.id.guideline19, 7);
        sViewsWithIds.put(R.id.guideline20, 8);
        sViewsWithIds.put(R.id.guideline21, 9);
        sViewsWithIds.put(R.id.guideline22, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public SelectorDeviceSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the highest slot, 11 (recycler_view), plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SelectorDeviceSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass constructor. viewClose is last and takes
        // bindings[1].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find the root and viewClose, which have no
        // entry in sViewsWithIds.
        this.viewClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback44 is created, so the scheduled executeBindings attaches a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: a pending 0x1 from setSelector becomes 0x2. Only 0x2 is
                // checked later, so nothing is lost.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 matches the id that setSelector passes to notifyPropertyChanged. A value of the wrong
        // type throws ClassCastException at the cast, while null is accepted. Any other id returns
        // false.
        if (17 == variableId) {
            setSelector((ir.valvirex.alarm.ui.viewmodel.SelectorDeviceItemsSliderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelector(@Nullable ir.valvirex.alarm.ui.viewmodel.SelectorDeviceItemsSliderViewModel Selector) {
        this.mSelector = Selector;
        synchronized(this) {
            // ORing keeps a pending 0x2. For example, 0x2 | 0x1 = 0x3, so the first rebind still
            // attaches the listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own bindable properties.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a copy and clearing it under the lock lets changes made during execution set
            // fresh bits for another pass.
            mDirtyFlags = 0;
        }
        ir.valvirex.alarm.ui.viewmodel.SelectorDeviceItemsSliderViewModel selector = mSelector;
        // Only the 0x2 bit attaches the listener. A mask of 0x1 from setSelector alone changes no
        // view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.viewClose.setOnClickListener(mCallback44);
        }
    }

    /**
     * sourceId is not checked because only one listener exists, so every call is a tap on
     * viewClose.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at tap time. A tap before setSelector, or after it was given null, does
        // nothing.
        ir.valvirex.alarm.ui.viewmodel.SelectorDeviceItemsSliderViewModel selector = mSelector;
        // selector != null
        boolean selectorJavaLangObjectNull = false;

        selectorJavaLangObjectNull = (selector) != (null);
        if (selectorJavaLangObjectNull) {
            selector.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selector
        flag 1 (0x2L): null
    flag mapping end*/
}
