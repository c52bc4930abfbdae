/*
 * Links a LoginViewModel to the login screen through six MutableLiveData fields on the model, each
 * watched as local field 0 to 5. A change to one of them sets its own dirty bit (0x1 to 0x20),
 * setLogin sets 0x40 and invalidateAll sets 0x80, all under this object's lock, and each of these
 * paths leads to executeBindings. That pass takes and clears the bits, re-reads and re-registers
 * every field whose group mask matches, and writes the values into their views. Text typed into
 * the password field flows back into login.password through an inverse listener, and the three
 * click wrappers reach the model through _internalCallbackOnClick by source id.
 */
package ir.valvirex.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the login model: the device card (shown by showDevicelayout, a tap opens the device picker)
 * with the device avatar, name and user type; the password field both ways; the login button; and
 * the fingerprint button, shown by visibilityFingerPrintLayout.
 */
public class LoginActivityBindingImpl extends LoginActivityBinding implements ir.valvirex.alarm.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: there are no included layouts and no view is mapped by id, so mapBindings
     * finds all eight views by their binding tags.
     */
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
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the password field's text watcher on each text change: it reads the current
        // text as a String and stores it in login.password. If the model or its password LiveData
        // is null, the text is dropped. Otherwise setValue changes the password LiveData; while
        // that LiveData is observed this sets bit 0x4 and leads to a pass that writes the same
        // value back into etPassword.
        @Override
        public void onChange() {
            // Inverse of login.password.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // login.password
            androidx.lifecycle.MutableLiveData<java.lang.String> loginPassword = null;
            // login
            ir.valvirex.alarm.ui.activity.login.LoginViewModel login = mLogin;
            // login != null
            boolean loginJavaLangObjectNull = false;

            loginJavaLangObjectNull = (login) != (null);
            if (loginJavaLangObjectNull) {

                loginPassword = login.password;

                if (loginPassword != null) {

                    loginPassword.setValue(callbackArg_0);
                }
            }
        }
    };

    public LoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 layoutDevice, 2 the avatar, 3 the device name, 4 the user
        // type, 5 the password field, 6 the login button and 7 the fingerprint button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass takes the views in parameter order, which is not slot order, so each cast
     * picks its slot explicitly.
     */
    private LoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed local fields, ids 0 to 5 as in the flag mapping below.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tags now that the views are held in fields.
        this.btnFingerPrint.setTag(null);
        this.btnLogin.setTag(null);
        this.etPassword.setTag(null);
        this.imgDeviceAvatar.setTag(null);
        this.layoutDevice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvUserType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 1);
        // Together with mCallback1 above, source ids 1 to 3 are the keys of the switch in
        // _internalCallbackOnClick.
        mCallback2 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 2);
        mCallback3 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 3);
        // Sets the initial bit, so the first pass attaches the listeners and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 means initial bind. Every group mask contains it.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it here.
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
        if (11 == variableId) {
            // Id 11 is the login variable; setLogin sends the same id through
            // notifyPropertyChanged.
            setLogin((ir.valvirex.alarm.ui.activity.login.LoginViewModel) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setLogin(@Nullable ir.valvirex.alarm.ui.activity.login.LoginViewModel Login) {
        // The model is stored before the bit is set, so the pass that follows reads the new model.
        this.mLogin = Login;
        synchronized(this) {
            // 0x40 is in every group mask, so a new model re-reads and re-registers all six fields.
            mDirtyFlags |= 0x40L;
        }
        // Notifies property callbacks registered on this binding that the login variable changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when one of the watched LiveData fields changes; localFieldId is the slot given
        // to updateLiveDataRegistration. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginDeviceAvatar((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLoginDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoginShowDevicelayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLoginUserType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLoginVisibilityFingerPrintLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot changes nothing.
        return false;
    }
    private boolean onChangeLoginDeviceAvatar(androidx.lifecycle.MutableLiveData<java.lang.Integer> LoginDeviceAvatar, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is matched only by mask 0xc1, so only the avatar is redrawn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> LoginDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in mask 0xc2 only, so only the device name is read again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginPassword(androidx.lifecycle.MutableLiveData<java.lang.String> LoginPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 rewrites only the password field; typing raises this bit too,
                    // through the inverse listener's setValue.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginShowDevicelayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginShowDevicelayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 updates only the device card's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginUserType(androidx.lifecycle.MutableLiveData<java.lang.String> LoginUserType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 rewrites only the user type text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginVisibilityFingerPrintLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginVisibilityFingerPrintLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 updates only the fingerprint button's visibility.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed inside the lock, so a change during this pass sets a
            // fresh bit and causes its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> loginDeviceAvatar = null;
        java.lang.Integer loginDeviceAvatarGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginDeviceName = null;
        java.lang.String loginDeviceNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginPassword = null;
        java.lang.String loginPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginShowDevicelayout = null;
        java.lang.Boolean loginShowDevicelayoutGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginUserType = null;
        java.lang.String loginUserTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginVisibilityFingerPrintLayout = null;
        java.lang.Boolean loginVisibilityFingerPrintLayoutGetValue = null;
        int loginDeviceAvatarGetValueUnbox = 0;
        int loginShowDevicelayoutViewVISIBLEViewGONE = 0;
        int loginVisibilityFingerPrintLayoutViewVISIBLEViewGONE = 0;
        // Read once, so every block of this pass uses the same model.
        ir.valvirex.alarm.ui.activity.login.LoginViewModel login = mLogin;

        // 0xff covers all eight bits, so this outer test is true whenever anything is pending.
        if ((dirtyFlags & 0xffL) != 0) {


                // Each group mask is the field's own bit plus 0x40 and 0x80. Example: when only
                // deviceName changes the flags are 0x2; 0x2 & 0xc1 is zero, so the avatar is
                // skipped, while 0x2 & 0xc2 is nonzero, so the name block runs.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (login != null) {
                            // read login.deviceAvatar
                            loginDeviceAvatar = login.deviceAvatar;
                        }
                        // Moves the observation for slot 0 onto the LiveData just read and drops
                        // any earlier one; a null LiveData leaves the slot unobserved. Updates
                        // reach onFieldChange only while the binding has a lifecycle owner.
                        updateLiveDataRegistration(0, loginDeviceAvatar);


                        // safeUnbox turns a null Integer into 0, so a model whose avatar LiveData
                        // holds no value yet passes 0 to setImageViewResource.
                        if (loginDeviceAvatar != null) {
                            // read login.deviceAvatar.getValue()
                            loginDeviceAvatarGetValue = loginDeviceAvatar.getValue();
                        }


                        // unbox login.deviceAvatar.getValue()
                        loginDeviceAvatarGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(loginDeviceAvatarGetValue);
                }

                if ((dirtyFlags & 0xc2L) != 0) {

                        if (login != null) {
                            // read login.deviceName
                            loginDeviceName = login.deviceName;
                        }
                        updateLiveDataRegistration(1, loginDeviceName);


                        if (loginDeviceName != null) {
                            // read login.deviceName.getValue()
                            loginDeviceNameGetValue = loginDeviceName.getValue();
                        }
                }

                if ((dirtyFlags & 0xc4L) != 0) {

                        if (login != null) {
                            // read login.password
                            loginPassword = login.password;
                        }
                        updateLiveDataRegistration(2, loginPassword);


                        if (loginPassword != null) {
                            // read login.password.getValue()
                            loginPasswordGetValue = loginPassword.getValue();
                        }
                }

                if ((dirtyFlags & 0xc8L) != 0) {

                        if (login != null) {
                            // read login.showDevicelayout
                            loginShowDevicelayout = login.showDevicelayout;
                        }
                        updateLiveDataRegistration(3, loginShowDevicelayout);


                        // A null or false Boolean unboxes to false and gives View.GONE; only a
                        // true value shows the device card.
                        if (loginShowDevicelayout != null) {
                            // read login.showDevicelayout.getValue()
                            loginShowDevicelayoutGetValue = loginShowDevicelayout.getValue();
                        }


                        // read safeUnbox(login.showDevicelayout.getValue()) ? View.VISIBLE : View.GONE
                        loginShowDevicelayoutViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(loginShowDevicelayoutGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0xd0L) != 0) {

                        if (login != null) {
                            // read login.userType
                            loginUserType = login.userType;
                        }
                        updateLiveDataRegistration(4, loginUserType);


                        if (loginUserType != null) {
                            // read login.userType.getValue()
                            loginUserTypeGetValue = loginUserType.getValue();
                        }
                }

                if ((dirtyFlags & 0xe0L) != 0) {

                        if (login != null) {
                            // read login.visibilityFingerPrintLayout
                            loginVisibilityFingerPrintLayout = login.visibilityFingerPrintLayout;
                        }
                        updateLiveDataRegistration(5, loginVisibilityFingerPrintLayout);


                        // The same rule as for the device card: the fingerprint button is VISIBLE
                        // only when the stored value is true.
                        if (loginVisibilityFingerPrintLayout != null) {
                            // read login.visibilityFingerPrintLayout.getValue()
                            loginVisibilityFingerPrintLayoutGetValue = loginVisibilityFingerPrintLayout.getValue();
                        }


                        // read safeUnbox(login.visibilityFingerPrintLayout.getValue()) ? View.VISIBLE : View.GONE
                        loginVisibilityFingerPrintLayoutViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(loginVisibilityFingerPrintLayoutGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        // The listeners and the watcher read mLogin when they fire, so they are attached once.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnFingerPrint.setOnClickListener(mCallback3);
            this.btnLogin.setOnClickListener(mCallback2);
            // Adds a watcher whose only action is the inverse listener; the three per-stage
            // callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            this.layoutDevice.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The image is set through the static setImageViewResource adapter on
            // SelectorItemsSliderViewModel, with 0 when no avatar value is stored.
            ir.valvirex.alarm.ui.viewmodel.SelectorItemsSliderViewModel.setImageViewResource(this.imgDeviceAvatar, loginDeviceAvatarGetValueUnbox);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, loginDeviceNameGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Writes the model's password into the field; together with the inverse listener, this
            // keeps the field and the model in step in both directions.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, loginPasswordGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.layoutDevice.setVisibility(loginShowDevicelayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserType, loginUserTypeGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.btnFingerPrint.setVisibility(loginVisibilityFingerPrintLayoutViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // login
        ir.valvirex.alarm.ui.activity.login.LoginViewModel login = mLogin;
        // login != null
        boolean loginJavaLangObjectNull = false;



        // Clicks are ignored while no model is set.
        loginJavaLangObjectNull = (login) != (null);
        if (loginJavaLangObjectNull) {
            // Source 1 is the device card, 2 the login button and 3 the fingerprint button,
            // matching the wrappers made in the constructor; each case calls the model as it is at
            // the moment of the click.
            switch(sourceId) {
                case 1: {
                    login.onSelectDevice();
                    break;
                }
                case 2: {
                    login.onClick();
                    break;
                }
                case 3: {
                    login.onClickFingerPrint();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): login.deviceAvatar
        flag 1 (0x2L): login.deviceName
        flag 2 (0x4L): login.password
        flag 3 (0x8L): login.showDevicelayout
        flag 4 (0x10L): login.userType
        flag 5 (0x20L): login.visibilityFingerPrintLayout
        flag 6 (0x40L): login
        flag 7 (0x80L): null
    flag mapping end*/
}
