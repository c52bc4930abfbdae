/*
 * Connects the two login buttons to a FingerPrintViewModel. setFinger, or setVariable with id 6,
 * stores the model and sets flag 0x1, but no view reads the model during a bind pass. The only
 * work in executeBindings is attaching both shared listeners when the initial flag 0x2 is set.
 * Each click reaches _internalCallbackOnClick with the listener's source id, and that method reads
 * the model current at that moment and calls onClickFingerPrint or onClickLogin on it.
 */
package ir.valvirex.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Routes the two buttons to the finger model: source id 1 is the fingerprint button and 2 the
 * password login button.
 */
public class FingerAutoLoginActivityBindingImpl extends FingerAutoLoginActivityBinding implements ir.valvirex.alarm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback36;
    @NonNull
    private final android.view.View.OnClickListener mCallback37;

    public FingerAutoLoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots, the root at 0 and the two buttons at 1 and 2, found by binding
        // tags since no id table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FingerAutoLoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields, because nothing in this binding is LiveData or
        // observable.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // The button tags are cleared after mapping, since the base class now holds these views.
        this.btnFingerPrint.setTag(null);
        this.btnLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 1);
        mCallback37 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial flag and is separate from 0x1 for the model. Only 0x2
                // attaches the listeners.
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
        // 6 is the id of the finger variable, and any other id returns false.
        if (6 == variableId) {
            setFinger((ir.valvirex.alarm.ui.activity.fingerprint.FingerPrintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFinger(@Nullable ir.valvirex.alarm.ui.activity.fingerprint.FingerPrintViewModel Finger) {
        this.mFinger = Finger;
        synchronized(this) {
            // This marks the model dirty, but no branch tests 0x1, so the pass that follows only
            // clears it. The listeners see the new model on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so this is never asked to schedule a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock, so a concurrent setFinger leaves its flag for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read mFinger when they fire, so they are attached once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnFingerPrint.setOnClickListener(mCallback36);
            this.btnLogin.setOnClickListener(mCallback37);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no model set is ignored, because both cases skip the call when the local
        // copy is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // finger
                ir.valvirex.alarm.ui.activity.fingerprint.FingerPrintViewModel finger = mFinger;
                // finger != null
                boolean fingerJavaLangObjectNull = false;



                fingerJavaLangObjectNull = (finger) != (null);
                if (fingerJavaLangObjectNull) {


                    finger.onClickFingerPrint();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // finger
                ir.valvirex.alarm.ui.activity.fingerprint.FingerPrintViewModel finger = mFinger;
                // finger != null
                boolean fingerJavaLangObjectNull = false;



                fingerJavaLangObjectNull = (finger) != (null);
                if (fingerJavaLangObjectNull) {


                    finger.onClickLogin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): finger
        flag 1 (0x2L): null
    flag mapping end*/
}
