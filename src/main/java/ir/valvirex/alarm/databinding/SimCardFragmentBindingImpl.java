/*
 * Concrete binding for sim_card_fragment that turns clicks on three buttons into calls on the
 * stored simcard view model. The constructor maps the four tagged views, creates one callback
 * object per button and calls invalidateAll. The 0x2 flag that invalidateAll sets makes the first
 * executeBindings attach those callbacks. setSimcard stores the model, sets flag 0x1 and schedules
 * a rebind; each click reads mSimcard afresh in _internalCallbackOnClick, so a new model takes
 * effect without reattaching listeners. Both flag writes and the read-and-clear in executeBindings
 * happen under the binding's own lock.
 */
package ir.valvirex.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The three buttons call simcard.onClickCheck, simcard.onClickCharge and simcard.dismiss.
 */
public class SimCardFragmentBindingImpl extends SimCardFragmentBinding implements ir.valvirex.alarm.generated.callback.OnClickListener.Listener {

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
    /**
     * The first, second and third buttons get click source ids 1, 2 and 3, in that order.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    /**
     * The three callbacks are created once in the constructor and reused on every bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    public SimCardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SimCardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 1);
        mCallback37 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 2);
        mCallback38 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which makes the next executeBindings reattach all three
                // listeners. A pending 0x1 is dropped here, which changes nothing because
                // executeBindings does not act on it.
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
        // Any id other than 19 leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // 19 is the id of the "simcard" variable
        if (19 == variableId) {
            setSimcard((ir.valvirex.alarm.ui.viewmodel.settings.SimCardViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSimcard(@Nullable ir.valvirex.alarm.ui.viewmodel.settings.SimCardViewmodel Simcard) {
        // Stored first, so the property callbacks fired below already see the new model through
        // getSimcard.
        this.mSimcard = Simcard;
        synchronized(this) {
            // Ors in 0x1 so other pending flags survive: a pending 0x2 becomes 0x3, and that pass
            // still attaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // With only 0x1 pending, the scheduled pass just clears the flags.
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
            // Reads and clears in one locked step, so bits that a setter sets during the pass stay
            // for the rebind that setter schedules.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on the initial bind. They read mSimcard when a click arrives.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback36);
            this.mboundView2.setOnClickListener(mCallback37);
            this.mboundView3.setOnClickListener(mCallback38);
        }
    }

    // sourceId 1..3: check credit, charge, close
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 3 matches no case, and the click does nothing.
        switch(sourceId) {
            case 1: {
                // Reads the field once into a local, so the null check and the call see the same
                // object even if setSimcard runs in the meantime.
                ir.valvirex.alarm.ui.viewmodel.settings.SimCardViewmodel simcard = mSimcard;
                // simcard != null
                boolean simcardJavaLangObjectNull = (simcard) != (null);
                // A click before any model is set, or after setSimcard(null), is ignored.
                if (simcardJavaLangObjectNull) {
                    simcard.onClickCheck();
                }
                break;
            }
            case 2: {
                ir.valvirex.alarm.ui.viewmodel.settings.SimCardViewmodel simcard = mSimcard;
                // simcard != null
                boolean simcardJavaLangObjectNull = (simcard) != (null);
                if (simcardJavaLangObjectNull) {
                    simcard.onClickCharge();
                }
                break;
            }
            case 3: {
                ir.valvirex.alarm.ui.viewmodel.settings.SimCardViewmodel simcard = mSimcard;
                // simcard != null
                boolean simcardJavaLangObjectNull = (simcard) != (null);
                if (simcardJavaLangObjectNull) {
                    simcard.dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simcard
        flag 1 (0x2L): null
    flag mapping end*/
}
