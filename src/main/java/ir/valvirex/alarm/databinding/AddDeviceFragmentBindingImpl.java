/*
 * Binds the add-device form layout to an AddDeviceViewModel held in mAddDevice. Five edit texts
 * are two-way: values from the view model are written into them, and each user edit is pushed back
 * through an InverseBindingListener. Two more edit texts only show text, three layouts are shown
 * or hidden by Boolean fields, and one image shows the avatar resource. A call to setAddDevice, a
 * change in any observed field (reported through onFieldChange) or a call to invalidateAll sets
 * bits in mDirtyFlags and requests a rebind; executeBindings then takes and clears those bits and
 * refreshes only the views whose masks match. Clicks on seven views pass through numbered listener
 * wrappers into _internalCallbackOnClick, which calls the matching view-model method.
 */
package ir.valvirex.alarm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.valvirex.alarm.R;

/**
 * Implements the click Listener so that each numbered OnClickListener wrapper built in the
 * constructor can call back into _internalCallbackOnClick with its own source id.
 */
public class AddDeviceFragmentBindingImpl extends AddDeviceFragmentBinding implements  ir.valvirex.alarm.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots 16 to 21 for views that are referenced by id but carry
     * no binding expression; mapBindings uses this table to fill those slots, and the constructor
     * passes them on to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_avatar_title, 16);
        sViewsWithIds.put(R.id.rl_name, 17);
        sViewsWithIds.put(R.id.rl_user_type, 18);
        sViewsWithIds.put(R.id.rl_sim_number, 19);
        sViewsWithIds.put(R.id.tv_phoneNumber, 20);
        sViewsWithIds.put(R.id.rl_device_password, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN field holds the view from binding slot N that has binding expressions but
     * no id; mboundView2 only shows the avatar, while mboundView5, mboundView10 and mboundView13
     * only receive click listeners, and mboundView0 is the root layout.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each mCallbackN wrapper carries source id N minus 20 (mCallback21 gives 1, up to mCallback27
     * giving 7); the constructor creates them, executeBindings attaches them to views on a full
     * rebind, and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener etDeviceNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etDeviceName once executeBindings has installed this
        // listener as its text watcher: the current text is read and written into mutDeviceName.
        // mAddDevice is copied into a local once, so a setAddDevice arriving mid-call cannot swap
        // the target between the null check and the write.
        @Override
        public void onChange() {
            // Inverse of AddDevice.mutDeviceName.getValue()
            //         is AddDevice.mutDeviceName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDeviceName);
            // localize variables for thread safety
            // AddDevice != null
            boolean addDeviceJavaLangObjectNull = false;
            // AddDevice.mutDeviceName != null
            boolean addDeviceMutDeviceNameJavaLangObjectNull = false;
            // AddDevice.mutDeviceName
            androidx.lifecycle.MutableLiveData<java.lang.String> addDeviceMutDeviceName = null;
            // AddDevice
            ir.valvirex.alarm.ui.viewmodel.AddDeviceViewModel addDevice = mAddDevice;

            // With no view model bound, or with its mutDeviceName null, the typed text stays only
            // in the view and nothing is stored.
            addDeviceJavaLangObjectNull = (addDevice) != (null);
            if (addDeviceJavaLangObjectNull) {

                addDeviceMutDeviceName = addDevice.mutDeviceName;

                addDeviceMutDeviceNameJavaLangObjectNull = (addDeviceMutDeviceName) != (null);
                if (addDeviceMutDeviceNameJavaLangObjectNull) {

                    // setValue notifies this binding's own observer on slot 9, which sets bit
                    // 0x200 and leads to setText on etDeviceName with the same text; the library's
                    // text adapter leaves the view alone when the text is unchanged, which ends
                    // the round trip. LiveData.setValue must run on the main thread, which holds
                    // because text watchers are called there.
                    addDeviceMutDeviceName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etDevicePasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the device-name listener, for etDevicePassword into mutDevicePassword; the
        // echo back arrives through slot 5 and bit 0x20.
        @Override
        public void onChange() {
            // Inverse of AddDevice.mutDevicePassword.getValue()
            //         is AddDevice.mutDevicePassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDevicePassword);
            // localize variables for thread safety
            // AddDevice != null
            boolean addDeviceJavaLangObjectNull = false;
            // AddDevice
            ir.valvirex.alarm.ui.viewmodel.AddDeviceViewModel addDevice = mAddDevice;
            // AddDevice.mutDevicePassword != null
            boolean addDeviceMutDevicePasswordJavaLangObjectNull = false;
            // AddDevice.mutDevicePassword
            androidx.lifecycle.MutableLiveData<java.lang.String> addDeviceMutDevicePassword = null;

            addDeviceJavaLangObjectNull = (addDevice) != (null);
            if (addDeviceJavaLangObjectNull) {

                addDeviceMutDevicePassword = addDevice.mutDevicePassword;

                addDeviceMutDevicePasswordJavaLangObjectNull = (addDeviceMutDevicePassword) != (null);
                if (addDeviceMutDevicePasswordJavaLangObjectNull) {

                    addDeviceMutDevicePassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etSimNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow for etSimNumber into mutSimNumber; the echo back arrives through slot 6 and
        // bit 0x40.
        @Override
        public void onChange() {
            // Inverse of AddDevice.mutSimNumber.getValue()
            //         is AddDevice.mutSimNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSimNumber);
            // localize variables for thread safety
            // AddDevice
            ir.valvirex.alarm.ui.viewmodel.AddDeviceViewModel addDevice = mAddDevice;
            // AddDevice.mutSimNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> addDeviceMutSimNumber = null;
            // AddDevice.mutSimNumber != null
            boolean addDeviceMutSimNumberJavaLangObjectNull = false;
            // AddDevice != null
            boolean addDeviceJavaLangObjectNull = false;

            addDeviceJavaLangObjectNull = (addDevice) != (null);
            if (addDeviceJavaLangObjectNull) {

                addDeviceMutSimNumber = addDevice.mutSimNumber;

                addDeviceMutSimNumberJavaLangObjectNull = (addDeviceMutSimNumber) != (null);
                if (addDeviceMutSimNumberJavaLangObjectNull) {

                    addDeviceMutSimNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etTemplateChargeRequestandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow for etTemplateChargeRequest, except the target is an ObservableField, so set()
        // is used instead of setValue(); its change comes back through slot 3 and bit 0x8.
        @Override
        public void onChange() {
            // Inverse of AddDevice.mutTemplateCharge.get()
            //         is AddDevice.mutTemplateCharge.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTemplateChargeRequest);
            // localize variables for thread safety
            // AddDevice
            ir.valvirex.alarm.ui.viewmodel.AddDeviceViewModel addDevice = mAddDevice;
            // AddDevice != null
            boolean addDeviceJavaLangObjectNull = false;
            // AddDevice.mutTemplateCharge
            androidx.databinding.ObservableField<java.lang.String> addDeviceMutTemplateCharge = null;
            // AddDevice.mutTemplateCharge != null
            boolean addDeviceMutTemplateChargeJavaLangObjectNull = false;

            addDeviceJavaLangObjectNull = (addDevice) != (null);
            if (addDeviceJavaLangObjectNull) {

                addDeviceMutTemplateCharge = addDevice.mutTemplateCharge;

                addDeviceMutTemplateChargeJavaLangObjectNull = (addDeviceMutTemplateCharge) != (null);
                if (addDeviceMutTemplateChargeJavaLangObjectNull) {

                    addDeviceMutTemplateCharge.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etUserTypeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow for etUserType into mutEtUserType, echoed through slot 7 and bit 0x80.
        // etUserType also carries click listener source id 2, so it both accepts text and triggers
        // onUserPosition when tapped.
        @Override
        public void onChange() {
            // Inverse of AddDevice.mutEtUserType.getValue()
            //         is AddDevice.mutEtUserType.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUserType);
            // localize variables for thread safety
            // AddDevice.mutEtUserType != null
            boolean addDeviceMutEtUserTypeJavaLangObjectNull = false;
            // AddDevice != null
            boolean addDeviceJavaLangObjectNull = false;
            // AddDevice
            ir.valvirex.alarm.ui.viewmodel.AddDeviceViewModel addDevice = mAddDevice;
            // AddDevice.mutEtUserType
            androidx.lifecycle.MutableLiveData<java.lang.String> addDeviceMutEtUserType = null;

            addDeviceJavaLangObjectNull = (addDevice) != (null);
            if (addDeviceJavaLangObjectNull) {

                addDeviceMutEtUserType = addDevice.mutEtUserType;

                addDeviceMutEtUserTypeJavaLangObjectNull = (addDeviceMutEtUserType) != (null);
                if (addDeviceMutEtUserTypeJavaLangObjectNull) {

                    addDeviceMutEtUserType.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit set of pending work. Bits 0x1 to 0x400 belong to the eleven observed fields by slot
     * (slot n is bit 1 << n), 0x800 marks a new view model and 0x1000 a full rebind. It starts at
     * -1, all bits set, so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows it to 0x1000. Every read and write of it is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 22-slot array: slots 0 to 15 come
     * from the views' binding tags, slots 16 to 21 from sViewsWithIds.
     */
    public AddDeviceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AddDeviceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable fields this binding tracks, matching slots 0 to 10 used
        // by onFieldChange and by the registration calls in executeBindings; the views follow in
        // the order of the superclass constructor's parameters, each cast to its widget type from
        // its slot.
        super(bindingComponent, root, 11
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            );
        // The views were located through their binding tags, and this class does not read those
        // tags again, so each is reset to null once the view is captured.
        this.etDeviceName.setTag(null);
        this.etDevicePassword.setTag(null);
        this.etOperatorType.setTag(null);
        this.etSimNumber.setTag(null);
        this.etSimType.setTag(null);
        this.etTemplateChargeRequest.setTag(null);
        this.etUserType.setTag(null);
        this.flAdd.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlOperator.setTag(null);
        this.rlTemplateCharge.setTag(null);
        this.rlTypeSim.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 7);
        // Source ids 1 to 7 given here are exactly the cases handled in _internalCallbackOnClick;
        // which view gets which wrapper is decided in executeBindings.
        mCallback23 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 3);
        mCallback24 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 4);
        mCallback25 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 5);
        mCallback21 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 1);
        mCallback26 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 6);
        mCallback22 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit and schedules the first executeBindings, which is the only pass
        // that attaches text watchers and click listeners; without it the form would show no
        // values and react to nothing.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing them: 0x1000 alone suffices, because every mask tested
     * in executeBindings includes it, so all values are reread and all listeners reattached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next pass are handled in one rebind.
        requestRebind();
    }

    /**
     * True whenever any bit is set, that is, between a change and the executeBindings pass that
     * consumes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted, the same id passed to notifyPropertyChanged in setAddDevice;
     * any other id returns false and changes nothing. A value of a type other than
     * AddDeviceViewModel fails the cast with ClassCastException, while null is accepted and passed
     * on.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAddDevice((ir.valvirex.alarm.ui.viewmodel.AddDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before raising 0x800, so the rebind that follows reads the new one.
     * Bit 0x800 is part of every field mask, so executeBindings rereads all eleven fields from it
     * and moves its observer registrations to them; passing null leaves the three layouts hidden
     * and the avatar resource at 0.
     */
    @Override
    public void setAddDevice(@Nullable ir.valvirex.alarm.ui.viewmodel.AddDeviceViewModel AddDevice) {
        this.mAddDevice = AddDevice;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells listeners of this binding's AddDevice property, id 2, that it changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot given to
     * updateRegistration or updateLiveDataRegistration in executeBindings, and the switch routes
     * it to the handler that sets that slot's bit. A slot outside 0 to 10 returns false and marks
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddDeviceMutEtOperatorType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAddDeviceVisibilityLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAddDeviceVisibilityLayoutOperator((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAddDeviceMutTemplateCharge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAddDeviceVisibilityLayoutTemplet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeAddDeviceMutDevicePassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAddDeviceMutSimNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeAddDeviceMutEtUserType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeAddDeviceMutEtSimType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeAddDeviceMutDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeAddDeviceImgAvatar((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when fieldId is 0 and returns true so a rebind follows; any other field
     * id returns false and leaves the flags alone. For example, a new value in mutEtOperatorType
     * sets 0x1, and the next executeBindings reruns only the 0x1801 block and the setText on
     * etOperatorType.
     */
    private boolean onChangeAddDeviceMutEtOperatorType(androidx.lifecycle.MutableLiveData<java.lang.String> AddDeviceMutEtOperatorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The three Boolean visibility fields use slots 1, 2 and 4, giving bits 0x2, 0x4 and 0x10.
     */
    private boolean onChangeAddDeviceVisibilityLayout(androidx.databinding.ObservableField<java.lang.Boolean> AddDeviceVisibilityLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddDeviceVisibilityLayoutOperator(androidx.databinding.ObservableField<java.lang.Boolean> AddDeviceVisibilityLayoutOperator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddDeviceMutTemplateCharge(androidx.databinding.ObservableField<java.lang.String> AddDeviceMutTemplateCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddDeviceVisibilityLayoutTemplet(androidx.databinding.ObservableField<java.lang.Boolean> AddDeviceVisibilityLayoutTemplet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddDeviceMutDevicePassword(androidx.lifecycle.MutableLiveData<java.lang.String> AddDeviceMutDevicePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddDeviceMutSimNumber(androidx.lifecycle.MutableLiveData<java.lang.String> AddDeviceMutSimNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddDeviceMutEtUserType(androidx.lifecycle.MutableLiveData<java.lang.String> AddDeviceMutEtUserType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddDeviceMutEtSimType(androidx.lifecycle.MutableLiveData<java.lang.String> AddDeviceMutEtSimType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddDeviceMutDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> AddDeviceMutDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The avatar LiveData uses slot 10 and bit 0x400, the highest observed slot; the next bit,
     * 0x800, is the view-model bit.
     */
    private boolean onChangeAddDeviceImgAvatar(androidx.lifecycle.MutableLiveData<java.lang.Integer> AddDeviceImgAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while views are being updated
        // sets fresh bits in mDirtyFlags and is handled in a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // AddDevice.mutEtOperatorType
        androidx.lifecycle.MutableLiveData<java.lang.String> addDeviceMutEtOperatorType = null;
        // AddDevice.visibilityLayout
        androidx.databinding.ObservableField<java.lang.Boolean> addDeviceVisibilityLayout = null;
        // visibilityLayout ? android.view.View.VISIBLE : android.view.View.GONE
        java.lang.Integer addDeviceVisibilityLayoutInt8AddDeviceVisibilityLayoutInt0Int8 = 0;
        // localize variables for thread safety
        // AddDevice.mutEtOperatorType.getValue()
        java.lang.String addDeviceMutEtOperatorTypeValue = null;
        // AddDevice.visibilityLayout.get()
        java.lang.Boolean addDeviceVisibilityLayoutGet = null;
        // AddDevice.visibilityLayoutOperator
        androidx.databinding.ObservableField<java.lang.Boolean> addDeviceVisibilityLayoutOperator = null;
        // AddDevice.mutTemplateCharge
        androidx.databinding.ObservableField<java.lang.String> addDeviceMutTemplateCharge = null;
        // AddDevice.mutTemplateCharge.get()
        java.lang.String addDeviceMutTemplateChargeValue = null;
        // AddDevice
        ir.valvirex.alarm.ui.viewmodel.AddDeviceViewModel addDevice = mAddDevice;
        // visibilityLayoutOperator ? android.view.View.VISIBLE : android.view.View.GONE
        java.lang.Integer addDeviceVisibilityLayoutOperatorInt8AddDeviceVisibilityLayoutOperatorInt0Int8 = 0;
        // AddDevice.visibilityLayoutOperator.get()
        java.lang.Boolean addDeviceVisibilityLayoutOperatorGet = null;
        // AddDevice.visibilityLayoutTemplet
        androidx.databinding.ObservableField<java.lang.Boolean> addDeviceVisibilityLayoutTemplet = null;
        // AddDevice.visibilityLayoutTemplet.get()
        java.lang.Boolean addDeviceVisibilityLayoutTempletGet = null;
        // AddDevice.mutDevicePassword
        androidx.lifecycle.MutableLiveData<java.lang.String> addDeviceMutDevicePassword = null;
        // visibilityLayoutTemplet ? android.view.View.VISIBLE : android.view.View.GONE
        java.lang.Integer addDeviceVisibilityLayoutTempletInt8AddDeviceVisibilityLayoutTempletInt0Int8 = 0;
        // AddDevice.mutDevicePassword.getValue()
        java.lang.String addDeviceMutDevicePasswordValue = null;
        // AddDevice.mutSimNumber.getValue()
        java.lang.String addDeviceMutSimNumberValue = null;
        // AddDevice.mutSimNumber
        androidx.lifecycle.MutableLiveData<java.lang.String> addDeviceMutSimNumber = null;
        // AddDevice.mutEtUserType
        androidx.lifecycle.MutableLiveData<java.lang.String> addDeviceMutEtUserType = null;
        // AddDevice.mutEtUserType.getValue()
        java.lang.String addDeviceMutEtUserTypeValue = null;
        // AddDevice.mutEtSimType
        androidx.lifecycle.MutableLiveData<java.lang.String> addDeviceMutEtSimType = null;
        // AddDevice.mutEtSimType.getValue()
        java.lang.String addDeviceMutEtSimTypeValue = null;
        // AddDevice.mutDeviceName.getValue()
        java.lang.String addDeviceMutDeviceNameValue = null;
        // AddDevice.mutDeviceName
        androidx.lifecycle.MutableLiveData<java.lang.String> addDeviceMutDeviceName = null;
        // AddDevice.imgAvatar.getValue()
        java.lang.Integer addDeviceImgAvatarGet = null;
        // AddDevice.imgAvatar
        androidx.lifecycle.MutableLiveData<java.lang.Integer> addDeviceImgAvatar = null;
        // safeUnbox(AddDevice.imgAvatar.getValue())
        int addDeviceImgAvatarGetInt0 = 0;

        // 0x1fff covers bits 0x1 through 0x1000, so any pending work enters this read phase, which
        // gathers every needed value into locals before any view is touched.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Each block's mask is the field's own bit plus 0x800 (new view model) and 0x1000
            // (full rebind); for operator type that gives 0x1801 = 0x1000 | 0x800 | 0x1.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (addDevice != null) {
                        // read AddDevice.mutEtOperatorType
                        addDeviceMutEtOperatorType = addDevice.mutEtOperatorType;
                    }
                    // Registers slot 0 on the current LiveData: after a view-model swap the
                    // observer moves to the new object, and a null value drops the observation.
                    updateLiveDataRegistration(0, addDeviceMutEtOperatorType);

                    // With the view model or its LiveData null, the value stays null and
                    // etOperatorType is given null text in the write phase.
                    if (addDeviceMutEtOperatorType != null) {
                        // read AddDevice.mutEtOperatorType.getValue()
                        addDeviceMutEtOperatorTypeValue = addDeviceMutEtOperatorType.getValue();
                    }
            }
            // Mask 0x1802 combines bit 0x2 for visibilityLayout with the view-model and
            // full-rebind bits; the result drives rlTypeSim.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (addDevice != null) {
                        // read AddDevice.visibilityLayout
                        addDeviceVisibilityLayout = addDevice.visibilityLayout;
                    }
                    updateRegistration(1, addDeviceVisibilityLayout);

                    if (addDeviceVisibilityLayout != null) {
                        // read AddDevice.visibilityLayout.get()
                        addDeviceVisibilityLayoutGet = addDeviceVisibilityLayout.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(AddDevice.visibilityLayout.get())
                    boolean addDeviceVisibilityLayoutGetAddDeviceVisibilityLayoutGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(addDeviceVisibilityLayoutGet);
                    if((dirtyFlags & 0x1802L) != 0) {
                        if(addDeviceVisibilityLayoutGetAddDeviceVisibilityLayoutGetJavaLangObjectNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // safeUnbox turns a null Boolean into false, so a missing field or null value
                    // hides rlTypeSim with GONE instead of failing; only true makes it VISIBLE.
                    addDeviceVisibilityLayoutInt8AddDeviceVisibilityLayoutInt0Int8 = ((addDeviceVisibilityLayoutGetAddDeviceVisibilityLayoutGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 2 tracks visibilityLayoutOperator, which drives rlOperator with the same rule.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (addDevice != null) {
                        // read AddDevice.visibilityLayoutOperator
                        addDeviceVisibilityLayoutOperator = addDevice.visibilityLayoutOperator;
                    }
                    updateRegistration(2, addDeviceVisibilityLayoutOperator);

                    if (addDeviceVisibilityLayoutOperator != null) {
                        // read AddDevice.visibilityLayoutOperator.get()
                        addDeviceVisibilityLayoutOperatorGet = addDeviceVisibilityLayoutOperator.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(AddDevice.visibilityLayoutOperator.get())
                    boolean addDeviceVisibilityLayoutOperatorGetAddDeviceVisibilityLayoutOperatorGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(addDeviceVisibilityLayoutOperatorGet);
                    if((dirtyFlags & 0x1804L) != 0) {
                        if(addDeviceVisibilityLayoutOperatorGetAddDeviceVisibilityLayoutOperatorGetJavaLangObjectNull) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // As for rlTypeSim: true gives VISIBLE, while false or null gives GONE.
                    addDeviceVisibilityLayoutOperatorInt8AddDeviceVisibilityLayoutOperatorInt0Int8 = ((addDeviceVisibilityLayoutOperatorGetAddDeviceVisibilityLayoutOperatorGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 3 tracks mutTemplateCharge, the only text field held as an ObservableField, so
            // it is registered with updateRegistration and read with get().
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (addDevice != null) {
                        // read AddDevice.mutTemplateCharge
                        addDeviceMutTemplateCharge = addDevice.mutTemplateCharge;
                    }
                    updateRegistration(3, addDeviceMutTemplateCharge);

                    if (addDeviceMutTemplateCharge != null) {
                        // read AddDevice.mutTemplateCharge.get()
                        addDeviceMutTemplateChargeValue = addDeviceMutTemplateCharge.get();
                    }
            }
            // Slot 4 tracks visibilityLayoutTemplet, which drives rlTemplateCharge.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (addDevice != null) {
                        // read AddDevice.visibilityLayoutTemplet
                        addDeviceVisibilityLayoutTemplet = addDevice.visibilityLayoutTemplet;
                    }
                    updateRegistration(4, addDeviceVisibilityLayoutTemplet);

                    if (addDeviceVisibilityLayoutTemplet != null) {
                        // read AddDevice.visibilityLayoutTemplet.get()
                        addDeviceVisibilityLayoutTempletGet = addDeviceVisibilityLayoutTemplet.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(AddDevice.visibilityLayoutTemplet.get())
                    boolean addDeviceVisibilityLayoutTempletGetAddDeviceVisibilityLayoutTempletGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(addDeviceVisibilityLayoutTempletGet);
                    if((dirtyFlags & 0x1810L) != 0) {
                        if(addDeviceVisibilityLayoutTempletGetAddDeviceVisibilityLayoutTempletGetJavaLangObjectNull) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    // Same rule for rlTemplateCharge: true gives VISIBLE, false or null gives
                    // GONE.
                    addDeviceVisibilityLayoutTempletInt8AddDeviceVisibilityLayoutTempletInt0Int8 = ((addDeviceVisibilityLayoutTempletGetAddDeviceVisibilityLayoutTempletGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 5 tracks mutDevicePassword; mask 0x1820 is 0x1000 | 0x800 | 0x20.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (addDevice != null) {
                        // read AddDevice.mutDevicePassword
                        addDeviceMutDevicePassword = addDevice.mutDevicePassword;
                    }
                    updateLiveDataRegistration(5, addDeviceMutDevicePassword);

                    if (addDeviceMutDevicePassword != null) {
                        // read AddDevice.mutDevicePassword.getValue()
                        addDeviceMutDevicePasswordValue = addDeviceMutDevicePassword.getValue();
                    }
            }
            // Slot 6 tracks mutSimNumber; mask 0x1840 is 0x1000 | 0x800 | 0x40.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (addDevice != null) {
                        // read AddDevice.mutSimNumber
                        addDeviceMutSimNumber = addDevice.mutSimNumber;
                    }
                    updateLiveDataRegistration(6, addDeviceMutSimNumber);

                    if (addDeviceMutSimNumber != null) {
                        // read AddDevice.mutSimNumber.getValue()
                        addDeviceMutSimNumberValue = addDeviceMutSimNumber.getValue();
                    }
            }
            // Slot 7 tracks mutEtUserType; mask 0x1880 is 0x1000 | 0x800 | 0x80.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (addDevice != null) {
                        // read AddDevice.mutEtUserType
                        addDeviceMutEtUserType = addDevice.mutEtUserType;
                    }
                    updateLiveDataRegistration(7, addDeviceMutEtUserType);

                    if (addDeviceMutEtUserType != null) {
                        // read AddDevice.mutEtUserType.getValue()
                        addDeviceMutEtUserTypeValue = addDeviceMutEtUserType.getValue();
                    }
            }
            // Slot 8 tracks mutEtSimType, shown read-only in etSimType; mask 0x1900 is 0x1000 |
            // 0x800 | 0x100.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (addDevice != null) {
                        // read AddDevice.mutEtSimType
                        addDeviceMutEtSimType = addDevice.mutEtSimType;
                    }
                    updateLiveDataRegistration(8, addDeviceMutEtSimType);

                    if (addDeviceMutEtSimType != null) {
                        // read AddDevice.mutEtSimType.getValue()
                        addDeviceMutEtSimTypeValue = addDeviceMutEtSimType.getValue();
                    }
            }
            // Slot 9 tracks mutDeviceName; mask 0x1a00 is 0x1000 | 0x800 | 0x200.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (addDevice != null) {
                        // read AddDevice.mutDeviceName
                        addDeviceMutDeviceName = addDevice.mutDeviceName;
                    }
                    updateLiveDataRegistration(9, addDeviceMutDeviceName);

                    if (addDeviceMutDeviceName != null) {
                        // read AddDevice.mutDeviceName.getValue()
                        addDeviceMutDeviceNameValue = addDeviceMutDeviceName.getValue();
                    }
            }
            // Slot 10 tracks imgAvatar; mask 0x1c00 is 0x1000 | 0x800 | 0x400.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (addDevice != null) {
                        // read AddDevice.imgAvatar
                        addDeviceImgAvatar = addDevice.imgAvatar;
                    }
                    // After registration the value is read and unboxed with safeUnbox, so a
                    // missing LiveData or a null value becomes resource id 0.
                    updateLiveDataRegistration(10, addDeviceImgAvatar);

                    if (addDeviceImgAvatar != null) {
                        // read AddDevice.imgAvatar.getValue()
                        addDeviceImgAvatarGet = addDeviceImgAvatar.getValue();
                    }

                    // read safeUnbox(AddDevice.imgAvatar.getValue())
                    addDeviceImgAvatarGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(addDeviceImgAvatarGet);
            }
        }
        // Write phase: each view is updated only when its block's mask matched, so a change in
        // mutDeviceName alone (bit 0x200) reaches only this setText and leaves the other views
        // untouched.
        if ((dirtyFlags & 0x1a00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeviceName, addDeviceMutDeviceNameValue);
        }
        // Listener wiring runs only on a full rebind (0x1000), since none of it depends on an
        // observed value. setAddDevice alone (0x800) does not reattach anything, and it need not:
        // the inverse listeners and click cases read mAddDevice at event time, so they follow a
        // swapped view model.
        if ((dirtyFlags & 0x1000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDeviceName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDeviceNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDevicePassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDevicePasswordandroidTextAttrChanged);
            // Click mapping: etOperatorType and mboundView13 both lead to onOperatorPosition,
            // etSimType and mboundView10 to onSimPosition, etUserType and mboundView5 to
            // onUserPosition, and flAdd to onAvatarPic.
            this.etOperatorType.setOnClickListener(mCallback26);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSimNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSimNumberandroidTextAttrChanged);
            this.etSimType.setOnClickListener(mCallback24);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTemplateChargeRequest, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTemplateChargeRequestandroidTextAttrChanged);
            this.etUserType.setOnClickListener(mCallback22);
            // etUserType gets both a click listener and a text watcher, so taps and typed edits
            // each reach the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUserTypeandroidTextAttrChanged);
            this.flAdd.setOnClickListener(mCallback21);
            this.mboundView10.setOnClickListener(mCallback25);
            this.mboundView13.setOnClickListener(mCallback27);
            this.mboundView5.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDevicePassword, addDeviceMutDevicePasswordValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOperatorType, addDeviceMutEtOperatorTypeValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSimNumber, addDeviceMutSimNumberValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSimType, addDeviceMutEtSimTypeValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTemplateChargeRequest, addDeviceMutTemplateChargeValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserType, addDeviceMutEtUserTypeValue);
        }
        // The unboxed avatar int is handed to SelectorItemsSliderViewModel.setImageViewResource
        // for mboundView2; when the LiveData or its value is null, 0 is passed.
        if ((dirtyFlags & 0x1c00L) != 0) {
            ir.valvirex.alarm.ui.viewmodel.SelectorItemsSliderViewModel.setImageViewResource(this.mboundView2, addDeviceImgAvatarGetInt0);
        }
        // Applies the visibility computed in the read phase; each of the three layouts has its own
        // mask, so toggling one flag leaves the other two layouts alone.
        if ((dirtyFlags & 0x1804L) != 0) {
            this.rlOperator.setVisibility(addDeviceVisibilityLayoutOperatorInt8AddDeviceVisibilityLayoutOperatorInt0Int8);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.rlTemplateCharge.setVisibility(addDeviceVisibilityLayoutTempletInt8AddDeviceVisibilityLayoutTempletInt0Int8);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.rlTypeSim.setVisibility(addDeviceVisibilityLayoutInt8AddDeviceVisibilityLayoutInt0Int8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // AddDevice
        ir.valvirex.alarm.ui.viewmodel.AddDeviceViewModel addDevice = mAddDevice;
        // AddDevice != null
        boolean addDeviceJavaLangObjectNull = false;

        // sourceId is the id given to the wrapper in the constructor. Each case reads the local
        // copy of mAddDevice and does nothing when it is null, so clicks before setAddDevice are
        // ignored rather than failing.
        switch(sourceId) {
            // Source 1 comes from flAdd through mCallback21.
            case 1: {
                // AddDevice.onAvatarPic()
                addDeviceJavaLangObjectNull = (addDevice) != (null);
                if (addDeviceJavaLangObjectNull) {

                    addDevice.onAvatarPic();
                }
                break;
            }
            // Source 2 comes from etUserType through mCallback22.
            case 2: {
                // AddDevice.onUserPosition()
                addDeviceJavaLangObjectNull = (addDevice) != (null);
                if (addDeviceJavaLangObjectNull) {

                    addDevice.onUserPosition();
                }
                break;
            }
            // Source 3 comes from mboundView5 through mCallback23 and calls the same method as
            // source 2.
            case 3: {
                // AddDevice.onUserPosition()
                addDeviceJavaLangObjectNull = (addDevice) != (null);
                if (addDeviceJavaLangObjectNull) {

                    addDevice.onUserPosition();
                }
                break;
            }
            // Source 4 comes from etSimType through mCallback24.
            case 4: {
                // AddDevice.onSimPosition()
                addDeviceJavaLangObjectNull = (addDevice) != (null);
                if (addDeviceJavaLangObjectNull) {

                    addDevice.onSimPosition();
                }
                break;
            }
            // Source 5 comes from mboundView10 through mCallback25 and calls the same method as
            // source 4.
            case 5: {
                // AddDevice.onSimPosition()
                addDeviceJavaLangObjectNull = (addDevice) != (null);
                if (addDeviceJavaLangObjectNull) {

                    addDevice.onSimPosition();
                }
                break;
            }
            // Source 6 comes from etOperatorType through mCallback26.
            case 6: {
                // AddDevice.onOperatorPosition()
                addDeviceJavaLangObjectNull = (addDevice) != (null);
                if (addDeviceJavaLangObjectNull) {

                    addDevice.onOperatorPosition();
                }
                break;
            }
            // Source 7 comes from mboundView13 through mCallback27 and calls the same method as
            // source 6; any id outside 1 to 7 falls through the switch and does nothing.
            case 7: {
                // AddDevice.onOperatorPosition()
                addDeviceJavaLangObjectNull = (addDevice) != (null);
                if (addDeviceJavaLangObjectNull) {

                    addDevice.onOperatorPosition();
                }
                break;
            }
        }
    }
}
