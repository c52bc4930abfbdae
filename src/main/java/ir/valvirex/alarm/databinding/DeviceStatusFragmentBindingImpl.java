/*
 * Keeps the device status screen's eight tagged views in step with seven MutableLiveData string
 * fields of DeviceStatusViewModel, and writes three of those fields back when their TextViews are
 * edited. Each LiveData owns one bit of mDirtyFlags, from 0x1 to 0x40; the model variable owns
 * 0x80 and a full refresh owns 0x100. onFieldChange, setDeviceStatus and invalidateAll set bits.
 * executeBindings takes and clears them, reads only the fields whose bit, or one of the two outer
 * bits, is set, then writes the values to the TextViews. The three InverseBindingListener fields
 * carry text the other way, into the matching LiveData.
 */
package ir.valvirex.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ir.valvirex.alarm.R;

public class DeviceStatusFragmentBindingImpl extends DeviceStatusFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linear3, 8);
        sViewsWithIds.put(R.id.linear_4, 9);
        sViewsWithIds.put(R.id.guideline27, 10);
        sViewsWithIds.put(R.id.guideline28, 11);
        sViewsWithIds.put(R.id.imageView6, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Per executeBindings, mboundView1 shows mutBattery, 2 mutGsm, 3 mutTelephone, 4 mutPower, 5
     * mutTrige, 6 mutunits and 7 mutSpeaker.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher that executeBindings attaches to mboundView2, and copies that
        // view's current text into deviceStatus.mutGsm.
        @Override
        public void onChange() {
            // Inverse of deviceStatus.mutGsm.getValue()
            //         is deviceStatus.mutGsm.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // deviceStatus
            ir.valvirex.alarm.ui.viewmodel.DeviceStatusViewModel deviceStatus = mDeviceStatus;
            // deviceStatus.mutGsm
            androidx.lifecycle.MutableLiveData<java.lang.String> deviceStatusMutGsm = null;
            // deviceStatus != null
            boolean deviceStatusJavaLangObjectNull = false;
            // deviceStatus.mutGsm != null
            boolean deviceStatusMutGsmJavaLangObjectNull = false;



            // When no model is set, or its mutGsm is null, nothing is written and the edit reaches
            // only the view.
            deviceStatusJavaLangObjectNull = (deviceStatus) != (null);
            if (deviceStatusJavaLangObjectNull) {


                deviceStatusMutGsm = deviceStatus.mutGsm;

                deviceStatusMutGsmJavaLangObjectNull = (deviceStatusMutGsm) != (null);
                if (deviceStatusMutGsmJavaLangObjectNull) {




                    // MutableLiveData.setValue has to run on the main thread; a TextView's text
                    // watcher is called there. The update also reaches any observers of mutGsm.
                    deviceStatusMutGsm.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Same as the mutGsm listener, but copies mboundView5's text into deviceStatus.mutTrige.
        @Override
        public void onChange() {
            // Inverse of deviceStatus.mutTrige.getValue()
            //         is deviceStatus.mutTrige.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // deviceStatus
            ir.valvirex.alarm.ui.viewmodel.DeviceStatusViewModel deviceStatus = mDeviceStatus;
            // deviceStatus.mutTrige
            androidx.lifecycle.MutableLiveData<java.lang.String> deviceStatusMutTrige = null;
            // deviceStatus != null
            boolean deviceStatusJavaLangObjectNull = false;
            // deviceStatus.mutTrige != null
            boolean deviceStatusMutTrigeJavaLangObjectNull = false;



            // With no model, or a null mutTrige, the edited text is not stored anywhere.
            deviceStatusJavaLangObjectNull = (deviceStatus) != (null);
            if (deviceStatusJavaLangObjectNull) {


                deviceStatusMutTrige = deviceStatus.mutTrige;

                deviceStatusMutTrigeJavaLangObjectNull = (deviceStatusMutTrige) != (null);
                if (deviceStatusMutTrigeJavaLangObjectNull) {




                    deviceStatusMutTrige.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern again, copying mboundView7's text into deviceStatus.mutSpeaker.
        @Override
        public void onChange() {
            // Inverse of deviceStatus.mutSpeaker.getValue()
            //         is deviceStatus.mutSpeaker.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // deviceStatus
            ir.valvirex.alarm.ui.viewmodel.DeviceStatusViewModel deviceStatus = mDeviceStatus;
            // deviceStatus.mutSpeaker
            androidx.lifecycle.MutableLiveData<java.lang.String> deviceStatusMutSpeaker = null;
            // deviceStatus != null
            boolean deviceStatusJavaLangObjectNull = false;
            // deviceStatus.mutSpeaker != null
            boolean deviceStatusMutSpeakerJavaLangObjectNull = false;



            // The null checks keep a missing model or field from throwing; the edit is then
            // dropped.
            deviceStatusJavaLangObjectNull = (deviceStatus) != (null);
            if (deviceStatusJavaLangObjectNull) {


                deviceStatusMutSpeaker = deviceStatus.mutSpeaker;

                deviceStatusMutSpeakerJavaLangObjectNull = (deviceStatusMutSpeaker) != (null);
                if (deviceStatusMutSpeakerJavaLangObjectNull) {




                    deviceStatusMutSpeaker.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public DeviceStatusFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: 0 to 7 for the tagged expression views and 8 to 12 for the
        // id-listed ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DeviceStatusFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, ids 0 to 6, match the seven LiveData cases in onFieldChange and the
        // ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Attaches this binding to the root view, then forces the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. Every mask in executeBindings includes it, so
                // this pass reads all seven fields and is also the only kind of pass that attaches
                // the text watchers.
                mDirtyFlags = 0x100L;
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
        // 5 is the id of the deviceStatus variable
        if (5 == variableId) {
            setDeviceStatus((ir.valvirex.alarm.ui.viewmodel.DeviceStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceStatus(@Nullable ir.valvirex.alarm.ui.viewmodel.DeviceStatusViewModel DeviceStatus) {
        // The field is written before the dirty bit is set, so any pass that sees the bit reads
        // the new model.
        this.mDeviceStatus = DeviceStatus;
        synchronized(this) {
            // 0x80 is in every field mask, for example 0x181 and 0x182, so a new model refreshes
            // all seven texts and moves each LiveData registration to the new model's fields.
            mDirtyFlags |= 0x80L;
        }
        // Reports that bindable property 5 changed, then schedules the pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gave each LiveData through
        // updateLiveDataRegistration: 0 mutGsm, 1 mutTrige, 2 mutSpeaker, 3 mutBattery, 4
        // mutTelephone, 5 mutunits, 6 mutPower.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceStatusMutGsm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDeviceStatusMutTrige((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDeviceStatusMutSpeaker((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDeviceStatusMutBattery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDeviceStatusMutTelephone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDeviceStatusMutunits((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDeviceStatusMutPower((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown ids are ignored, and returning false means no rebind is requested for them.
        return false;
    }
    private boolean onChangeDeviceStatusMutGsm(androidx.lifecycle.MutableLiveData<java.lang.String> DeviceStatusMutGsm, int fieldId) {
        // Field id 0 stands for a change of the whole value, which is what a LiveData update
        // reports. Returning true lets the base class request a rebind, which then sees bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceStatusMutTrige(androidx.lifecycle.MutableLiveData<java.lang.String> DeviceStatusMutTrige, int fieldId) {
        // Bit 0x2 drives the mutTrige read and mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceStatusMutSpeaker(androidx.lifecycle.MutableLiveData<java.lang.String> DeviceStatusMutSpeaker, int fieldId) {
        // Bit 0x4 drives the mutSpeaker read and mboundView7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceStatusMutBattery(androidx.lifecycle.MutableLiveData<java.lang.String> DeviceStatusMutBattery, int fieldId) {
        // Bit 0x8 drives the mutBattery read and mboundView1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceStatusMutTelephone(androidx.lifecycle.MutableLiveData<java.lang.String> DeviceStatusMutTelephone, int fieldId) {
        // Bit 0x10 drives the mutTelephone read and mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceStatusMutunits(androidx.lifecycle.MutableLiveData<java.lang.String> DeviceStatusMutunits, int fieldId) {
        // Bit 0x20 drives the mutunits read and mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceStatusMutPower(androidx.lifecycle.MutableLiveData<java.lang.String> DeviceStatusMutPower, int fieldId) {
        // Bit 0x40 drives the mutPower read and mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so a null model or a null LiveData causes a null text to be
        // written to its view.
        java.lang.String deviceStatusMutGsmGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> deviceStatusMutTelephone = null;
        java.lang.String deviceStatusMutTrigeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> deviceStatusMutPower = null;
        java.lang.String deviceStatusMutSpeakerGetValue = null;
        java.lang.String deviceStatusMutPowerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> deviceStatusMutBattery = null;
        ir.valvirex.alarm.ui.viewmodel.DeviceStatusViewModel deviceStatus = mDeviceStatus;
        androidx.lifecycle.MutableLiveData<java.lang.String> deviceStatusMutGsm = null;
        java.lang.String deviceStatusMutunitsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> deviceStatusMutunits = null;
        java.lang.String deviceStatusMutTeleoneGetValue = null;
        java.lang.String deviceStatusMutBatteryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> deviceStatusMutSpeaker = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> deviceStatusMutTrige = null;

        // 0x1ff covers all nine bits; when none is set, no field is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is mutGsm's bit 0x1 plus the model bit 0x80 and the refresh bit 0x100. For
            // example, if only mutBattery changed, dirtyFlags is 0x8, and 0x8 & 0x181 is 0, so
            // this block is skipped and mboundView2 keeps its text.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (deviceStatus != null) {
                        // read deviceStatus.mutGsm
                        deviceStatusMutGsm = deviceStatus.mutGsm;
                    }
                    // This call runs even when the field is null, so the registration under id 0
                    // always follows the current model's mutGsm and changes report back through
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, deviceStatusMutGsm);

                if (deviceStatusMutGsm != null) {
                    // read deviceStatus.mutGsm.getValue()
                    deviceStatusMutGsmGetValue = deviceStatusMutGsm.getValue();
                }
            }
            // Same pattern for mutTrige: bit 0x2 with mask 0x182, local id 1.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (deviceStatus != null) {
                        // read deviceStatus.mutTrige
                        deviceStatusMutTrige = deviceStatus.mutTrige;
                    }
                    updateLiveDataRegistration(1, deviceStatusMutTrige);

                if (deviceStatusMutTrige != null) {
                    // read deviceStatus.mutTrige.getValue()
                    deviceStatusMutTrigeGetValue = deviceStatusMutTrige.getValue();
                }
            }
            // mutSpeaker uses bit 0x4 with mask 0x184, local id 2.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (deviceStatus != null) {
                        // read deviceStatus.mutSpeaker
                        deviceStatusMutSpeaker = deviceStatus.mutSpeaker;
                    }
                    updateLiveDataRegistration(2, deviceStatusMutSpeaker);

                if (deviceStatusMutSpeaker != null) {
                    // read deviceStatus.mutSpeaker.getValue()
                    deviceStatusMutSpeakerGetValue = deviceStatusMutSpeaker.getValue();
                }
            }
            // mutBattery uses bit 0x8 with mask 0x188, local id 3.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (deviceStatus != null) {
                        // read deviceStatus.mutBattery
                        deviceStatusMutBattery = deviceStatus.mutBattery;
                    }
                    updateLiveDataRegistration(3, deviceStatusMutBattery);

                if (deviceStatusMutBattery != null) {
                    // read deviceStatus.mutBattery.getValue()
                    deviceStatusMutBatteryGetValue = deviceStatusMutBattery.getValue();
                }
            }
            // mutTelephone uses bit 0x10 with mask 0x190, local id 4; its value goes into
            // deviceStatusMutTeleoneGetValue.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (deviceStatus != null) {
                        // read deviceStatus.mutTelephone
                        deviceStatusMutTelephone = deviceStatus.mutTelephone;
                    }
                    updateLiveDataRegistration(4, deviceStatusMutTelephone);

                if (deviceStatusMutTelephone != null) {
                    // read deviceStatus.mutTelephone.getValue()
                    deviceStatusMutTeleoneGetValue = deviceStatusMutTelephone.getValue();
                }
            }
            // mutunits uses bit 0x20 with mask 0x1a0, local id 5.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (deviceStatus != null) {
                        // read deviceStatus.mutunits
                        deviceStatusMutunits = deviceStatus.mutunits;
                    }
                    updateLiveDataRegistration(5, deviceStatusMutunits);

                if (deviceStatusMutunits != null) {
                    // read deviceStatus.mutunits.getValue()
                    deviceStatusMutunitsGetValue = deviceStatusMutunits.getValue();
                }
            }
            // mutPower uses bit 0x40 with mask 0x1c0, local id 6.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (deviceStatus != null) {
                        // read deviceStatus.mutPower
                        deviceStatusMutPower = deviceStatus.mutPower;
                    }
                    updateLiveDataRegistration(6, deviceStatusMutPower);

                if (deviceStatusMutPower != null) {
                    // read deviceStatus.mutPower.getValue()
                    deviceStatusMutPowerGetValue = deviceStatusMutPower.getValue();
                }
            }
        }
        // Writes come after all reads, each guarded by the same mask as its read, so a view is set
        // only in a pass that has just read its value. Here mutBattery goes to mboundView1.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deviceStatusMutBatteryGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deviceStatusMutGsmGetValue);
        }
        // The watchers are attached only in a full-refresh pass, not on each value change. The
        // three null callbacks leave the inverse listener as the only thing that reacts to edits.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        // mutTelephone's text goes to mboundView3.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, deviceStatusMutTeleoneGetValue);
        }
        // mutPower's text goes to mboundView4.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, deviceStatusMutPowerGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, deviceStatusMutTrigeGetValue);
        }
        // mutunits goes through the view model's static setHtmlTextValue instead of the plain
        // setText adapter.
        if ((dirtyFlags & 0x1a0L) != 0) {

            ir.valvirex.alarm.ui.viewmodel.DeviceStatusViewModel.setHtmlTextValue(this.mboundView6, deviceStatusMutunitsGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // mutSpeaker's text goes to mboundView7, the view whose watcher writes edits back into
            // the same field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, deviceStatusMutSpeakerGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceStatus.mutGsm
        flag 1 (0x2L): deviceStatus.mutTrige
        flag 2 (0x4L): deviceStatus.mutSpeaker
        flag 3 (0x8L): deviceStatus.mutBattery
        flag 4 (0x10L): deviceStatus.mutTelephone
        flag 5 (0x20L): deviceStatus.mutunits
        flag 6 (0x40L): deviceStatus.mutPower
        flag 7 (0x80L): deviceStatus
        flag 8 (0x100L): null
    flag mapping end*/
}
