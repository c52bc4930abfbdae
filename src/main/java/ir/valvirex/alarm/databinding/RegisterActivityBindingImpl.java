/*
 * Connects a RegisterViewModel to the register screen through one long of dirty bits. setRegister
 * and the two LiveData observers only set bits and ask for a rebind. executeBindings later takes
 * all the bits at once and, for each mask that is hit, reads register.password or
 * register.repeatPassword, registers that LiveData again and pushes its text into the matching pin
 * view. Typing flows the other way through the two InverseBindingListener fields, which write view
 * text back into the same LiveData. A click on the button ends in _internalCallbackOnClick.
 */
package ir.valvirex.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.valvirex.alarm.R;

/**
 * Keeps pinView and pinView2 in sync both ways with register.password and register.repeatPassword.
 * The button calls register.onClickRegister().
 */
public class RegisterActivityBindingImpl extends RegisterActivityBinding implements ir.valvirex.alarm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings fills slots only from view tags and from
        // the ids below.
        sIncludes = null;
        // Slots 0 to 3 are the root, the two pin views and the button, found by their tags.
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 4 to 12, and the constructor hands those views to the base class
        // by slot number, so a slot changed here must change there too.
        sViewsWithIds.put(R.id.animation_view, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.textView10, 6);
        sViewsWithIds.put(R.id.guideline6, 7);
        sViewsWithIds.put(R.id.guideline7, 8);
        sViewsWithIds.put(R.id.guideline8, 9);
        sViewsWithIds.put(R.id.guideline9, 10);
        sViewsWithIds.put(R.id.guideline10, 11);
        sViewsWithIds.put(R.id.guideline11, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener pinViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after pinView's text changes, once setTextWatcher in executeBindings has attached
        // this listener. Writing the LiveData fires onChangeRegisterPassword, which queues a
        // rebind that sets the same text back; the library's setText skips text that already
        // matches, so the loop stops there.
        @Override
        public void onChange() {
            // Inverse of register.password.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pinView);
            // localize variables for thread safety
            // register.password
            androidx.lifecycle.MutableLiveData<java.lang.String> registerPassword = null;
            // register
            ir.valvirex.alarm.ui.activity.register.RegisterViewModel register = mRegister;
            // register != null
            boolean registerJavaLangObjectNull = false;

            registerJavaLangObjectNull = (register) != (null);
            // With no register set, or with a null password field, the typed text is not stored
            // anywhere.
            if (registerJavaLangObjectNull) {

                registerPassword = register.password;

                if (registerPassword != null) {

                    registerPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Works like the password listener, but for pinView2 and register.repeatPassword, so its write
     * sets bit 0x2 instead of 0x1.
     */
    private androidx.databinding.InverseBindingListener pinView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of register.repeatPassword.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pinView2);
            // localize variables for thread safety
            // register.repeatPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> registerRepeatPassword = null;
            // register
            ir.valvirex.alarm.ui.activity.register.RegisterViewModel register = mRegister;
            // register != null
            boolean registerJavaLangObjectNull = false;

            registerJavaLangObjectNull = (register) != (null);
            if (registerJavaLangObjectNull) {

                registerRepeatPassword = register.repeatPassword;

                if (registerRepeatPassword != null) {

                    registerRepeatPassword.setValue(callbackArg_0);
                }
            }
        }
    };

    public RegisterActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The thirteen slots cover the root, the three tagged views and the nine ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RegisterActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is register.password and slot 1 is
        // register.repeatPassword.
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.chaos.view.PinView) bindings[1]
            , (com.chaos.view.PinView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root and the button have no public field, so they are kept here. Clearing each tag
        // removes the marker that mapBindings used to find the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.pinView.setTag(null);
        this.pinView2.setTag(null);
        // mCallback4, made just below with this binding as its Listener and id 1, is attached to
        // the button only in the initial pass.
        setRootTag(root);
        // listeners
        mCallback4 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 1);
        // Sets the initial-bind bit and schedules the first executeBindings, so the pin views pick
        // up the LiveData values as soon as a register is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 means initial bind. It lies in both 0xd and 0xe, so the first pass reads both
                // passwords as well.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, because executeBindings
            // clears the whole word before it binds.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable 16, the same id that setRegister announces. Any other id returns
        // false, which tells the caller this layout has no such variable.
        boolean variableSet = true;
        if (16 == variableId) {
            setRegister((ir.valvirex.alarm.ui.activity.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegister(@Nullable ir.valvirex.alarm.ui.activity.register.RegisterViewModel Register) {
        // The field is written before the bit, so the pass the bit triggers reads the new view
        // model. Bit 0x4 lies in both 0xd and 0xe, so a new register reloads both pin views.
        this.mRegister = Register;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones passed to updateLiveDataRegistration in executeBindings.
        // Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRegisterRepeatPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterPassword(androidx.lifecycle.MutableLiveData<java.lang.String> RegisterPassword, int fieldId) {
        // fieldId 0 is a change of the LiveData value, and the bit marks only pinView for the next
        // pass. For example, 0x1 & 0xd is 0x1 while 0x1 & 0xe is 0, so only pinView is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterRepeatPassword(androidx.lifecycle.MutableLiveData<java.lang.String> RegisterRepeatPassword, int fieldId) {
        // In the same way, bit 0x2 hits only 0xe, so only pinView2 is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> registerPassword = null;
        java.lang.String registerPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registerRepeatPassword = null;
        java.lang.String registerRepeatPasswordGetValue = null;
        ir.valvirex.alarm.ui.activity.register.RegisterViewModel register = mRegister;

        // 0xf holds every known bit; when none of them is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is password 0x1, register 0x4 and initial 0x8.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (register != null) {
                            // read register.password
                            registerPassword = register.password;
                        }
                        // This runs even when registerPassword is null, so a replaced or removed
                        // register also drops the observer on its old LiveData.
                        updateLiveDataRegistration(0, registerPassword);


                        // A null LiveData leaves the text null, which the text adapter shows as an
                        // empty view.
                        if (registerPassword != null) {
                            // read register.password.getValue()
                            registerPasswordGetValue = registerPassword.getValue();
                        }
                }
                // 0xe is repeatPassword 0x2, register 0x4 and initial 0x8.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (register != null) {
                            // read register.repeatPassword
                            registerRepeatPassword = register.repeatPassword;
                        }
                        // Does the same as slot 0, but for repeatPassword in slot 1.
                        updateLiveDataRegistration(1, registerRepeatPassword);


                        if (registerRepeatPassword != null) {
                            // read register.repeatPassword.getValue()
                            registerRepeatPasswordGetValue = registerRepeatPassword.getValue();
                        }
                }
        }
        // batch finished
        // The listener and the watchers read mRegister when they fire, so they are attached once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback4);
            // Passing the inverse listener as the last argument is what carries user edits back to
            // register.password; the three null callbacks mean no other text hooks run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on bit 0x1, 0x4 or 0x8. Text equal to what the view already shows is skipped by
            // the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinView, registerPasswordGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinView2, registerRepeatPasswordGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // register
        ir.valvirex.alarm.ui.activity.register.RegisterViewModel register = mRegister;
        // register != null
        boolean registerJavaLangObjectNull = false;



        // A click before setRegister, or after the register is set to null, does nothing.
        registerJavaLangObjectNull = (register) != (null);
        if (registerJavaLangObjectNull) {


            register.onClickRegister();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): register.password
        flag 1 (0x2L): register.repeatPassword
        flag 2 (0x4L): register
        flag 3 (0x8L): null
    flag mapping end*/
}
