/*
 * Binds a layout of two buttons, an image, two texts, seven guidelines and nested containers to
 * ActivationDescribeDialogBinding. A static table gives fifteen view ids the slots 1 to 15 of a
 * binding array, and slot 0 holds the root. The public constructor fills that array in one pass
 * over the view tree and passes the typed views up. One dirty bit, read and written under the
 * instance lock, runs the rebind cycle: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it.
 */
package ir.valvirex.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.valvirex.alarm.R;

/**
 * Finds the dialog's views once at construction. No variables are bound, so executeBindings only
 * clears the dirty flag.
 */
public class ActivationDescribeDialogBindingImpl extends ActivationDescribeDialogBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constructor reads each view back by its number here, so renumbering a view means
        // changing the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.innerLayout, 1);
        sViewsWithIds.put(R.id.tv_top, 2);
        sViewsWithIds.put(R.id.constraintLayout4, 3);
        sViewsWithIds.put(R.id.img_head, 4);
        sViewsWithIds.put(R.id.tv_text, 5);
        sViewsWithIds.put(R.id.guideline17, 6);
        sViewsWithIds.put(R.id.guideline170, 7);
        sViewsWithIds.put(R.id.guideline18, 8);
        sViewsWithIds.put(R.id.guideline19, 9);
        sViewsWithIds.put(R.id.guideline20, 10);
        sViewsWithIds.put(R.id.guideline21, 11);
        sViewsWithIds.put(R.id.guideline22, 12);
        sViewsWithIds.put(R.id.linear_button, 13);
        sViewsWithIds.put(R.id.btn_cancle, 14);
        sViewsWithIds.put(R.id.btn_show_dialog, 15);
    }

    public ActivationDescribeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root at slot 0 plus the fifteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivationDescribeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order, not slot order. For example, btn_cancle at
        // slot 14 is the first argument and the root at slot 0 is the third. Each cast must match
        // the view's class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[14]
            , (Button) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[3]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            , (Guideline) bindings[12]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Clears the layout tag the root carried for mapBindings; setRootTag then stores this
        // binding on the root so it can be found again from the view.
        this.conParent.setTag(null);
        setRootTag(root);
        // Starts with the dirty bit set, so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to the 64-bit flags share the instance lock with hasPendingBindings and
        // executeBindings, so no reader sees a torn or half-done update.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from invalidateAll until executeBindings runs; the all-ones start value also
        // counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id; the layout declares no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so no change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
