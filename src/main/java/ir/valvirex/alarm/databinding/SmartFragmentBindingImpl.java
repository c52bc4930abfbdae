/*
 * Concrete binding for smart_fragment: it unpacks the root FrameLayout and the RecyclerView,
 * stores the smart view model and keeps a dirty-flag word. No binding expression uses the model,
 * so executeBindings has nothing to apply beyond clearing the flags, and setSmart schedules no
 * rebind.
 */
package ir.valvirex.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.valvirex.alarm.R;

public class SmartFragmentBindingImpl extends SmartFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rec_smart lands in slot 1 of the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.rec_smart, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SmartFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 2 covers the root and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SmartFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, leaving it free for app code.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a lookup from that view finds it.
        setRootTag(root);
        // As the last step, swaps the all-ones start value of mDirtyFlags for 0x2 and queues the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 20 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 20 is the id of the "smart" variable
        if (20 == variableId) {
            setSmart((ir.valvirex.alarm.ui.viewmodel.SmartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model; no view here reads it, so nothing is rebound.
     */
    public void setSmart(@Nullable ir.valvirex.alarm.ui.viewmodel.SmartViewModel Smart) {
        this.mSmart = Smart;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smart
        flag 1 (0x2L): null
    flag mapping end*/
}
