/*
 * Binds a SelectorItemsSliderViewModel to a slider panel. setSelector sets bit 0x2, a change to
 * selector.mutImageHead sets 0x1 through its LiveData observer, and invalidateAll sets 0x4. Under
 * any of these bits, executeBindings reads the current image id, registers the observer on slot 0
 * again and passes the id to setImageViewResource. The click listener on the close view is
 * attached only in the initial pass, and clicks reach _internalCallbackOnClick, which reads
 * mSelector at click time.
 */
package ir.valvirex.alarm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.valvirex.alarm.R;

/**
 * Shows selector.mutImageHead in imgHead and routes clicks on the close view to selector.dismiss.
 */
public class SelectorItemsSliderBindingImpl extends SelectorItemsSliderBinding implements ir.valvirex.alarm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids below map to slots 3 to 11, and the constructor passes those views to the base class
     * by slot, so both places must change together.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root, slot 1 the close view and slot 2 imgHead, all found by tag.
        sViewsWithIds.put(R.id.innerLayout, 3);
        sViewsWithIds.put(R.id.constraintLayout4, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.guideline17, 6);
        sViewsWithIds.put(R.id.guideline18, 7);
        sViewsWithIds.put(R.id.guideline19, 8);
        sViewsWithIds.put(R.id.guideline20, 9);
        sViewsWithIds.put(R.id.guideline21, 10);
        sViewsWithIds.put(R.id.guideline22, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    public SelectorItemsSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The twelve slots are the three tagged views plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SelectorItemsSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches selector.mutImageHead.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the tags mapBindings used to find these views. The root and the close view have
        // no public field, so they are kept here.
        this.imgHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        // mCallback45, created just below with this as its Listener and id 1, is attached to
        // mboundView1 only when bit 0x4 is set.
        setRootTag(root);
        // listeners
        mCallback45 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own still matches 0x7, so the first pass loads the image as well as
                // attaching the click listener.
                mDirtyFlags = 0x4L;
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
        // 17 is the id of the "selector" variable
        if (17 == variableId) {
            setSelector((ir.valvirex.alarm.ui.viewmodel.SelectorItemsSliderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelector(@Nullable ir.valvirex.alarm.ui.viewmodel.SelectorItemsSliderViewModel Selector) {
        // The field is written before the bit, so the scheduled pass reads the new selector. Bit
        // 0x2 lies in 0x7, so imgHead reloads from the new LiveData.
        this.mSelector = Selector;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered in executeBindings; returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectorMutImageHead((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectorMutImageHead(androidx.lifecycle.MutableLiveData<java.lang.Integer> SelectorMutImageHead, int fieldId) {
        // fieldId 0 marks a new LiveData value, the only change that sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes made during the pass trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> selectorMutImageHead = null;
        ir.valvirex.alarm.ui.viewmodel.SelectorItemsSliderViewModel selector = mSelector;
        java.lang.Integer selectorMutImageHeadGetValue = null;
        int selectorMutImageHeadGetValueUnboxed = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (selector != null) {
                    // read selector.mutImageHead
                    selectorMutImageHead = selector.mutImageHead;
                }
                // This runs even with a null LiveData, so a new or removed selector drops the
                // observer on the old one.
                updateLiveDataRegistration(0, selectorMutImageHead);

                // A null LiveData or an unset value leaves this null, and safeUnbox below turns it
                // into 0. For example, with no selector, imgHead receives resource 0.
                if (selectorMutImageHead != null) {
                    // read selector.mutImageHead.getValue()
                    selectorMutImageHeadGetValue = selectorMutImageHead.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(selector.mutImageHead.getValue())
                selectorMutImageHeadGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(selectorMutImageHeadGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ir.valvirex.alarm.ui.viewmodel.SelectorItemsSliderViewModel.setImageViewResource(this.imgHead, selectorMutImageHeadGetValueUnboxed);
        }
        // Runs only on the initial bind. The callback looks up mSelector itself, so it need not be
        // attached again when the selector changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // selector != null
        boolean selectorJavaLangObjectNull = false;
        // selector
        ir.valvirex.alarm.ui.viewmodel.SelectorItemsSliderViewModel selector = mSelector;

        // With no selector set, a click on the close view does nothing.
        selectorJavaLangObjectNull = (selector) != (null);
        if (selectorJavaLangObjectNull) {

            selector.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selector.mutImageHead
        flag 1 (0x2L): selector
        flag 2 (0x4L): null
    flag mapping end*/
}
