/*
 * Keeps three switches of a profile settings layout in step with the biometric, autoLogin and
 * savePassword LiveData of a ProfileViewModel. It also forwards taps on four rows and toggles of
 * the switches to the model's handler methods. Every change is recorded as a bit in mDirtyFlags:
 * setModel, the LiveData changes reaching onFieldChange, and invalidateAll each set bits and ask
 * for a rebind. executeBindings later takes and clears those bits and touches only the views they
 * cover. The constructor maps the views, builds the seven listeners and then calls invalidateAll,
 * so the first pass both installs the listeners and reads the model.
 */
package ir.valvirex.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Acts as the one target of all seven listener objects; each listener reports its source id, and
 * the two _internalCallback methods route that id to a model call.
 */
public class ProfileFragmentBindingImpl extends ProfileFragmentBinding implements ir.valvirex.alarm.generated.callback.OnCheckedChangeListener.Listener, ir.valvirex.alarm.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no views looked up by id, so the eight bound views come only from
     * the layout's binding tags, indexed 0 to 7.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The LinearLayouts at indices 1, 2, 4 and 7 get click listeners; the SwitchCompats at 3, 5
     * and 6 get checked-change listeners and their checked state in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView5;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback18;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    /**
     * mapBindings walks the inflated tree and returns an array of exactly 8 slots, which the
     * private constructor casts by index.
     */
    public ProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields, ids 0 to 2, one per LiveData; these are the ids passed to
        // updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.SwitchCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.SwitchCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.SwitchCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root with this binding so that a later lookup on the same root view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback16 = new ir.valvirex.alarm.generated.callback.OnCheckedChangeListener(this, 3);
        // Source ids map to model calls in the _internalCallback methods: clicks 1
        // onChangePassword, 2 onSavePassword, 4 onAutoLogin and 7 onLogOut; switch toggles 3
        // onChangeSavePassword, 5 onChangeAutoLogin and 6 onBiometricLogin.
        mCallback17 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 4);
        mCallback14 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 1);
        mCallback15 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 2);
        mCallback18 = new ir.valvirex.alarm.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback19 = new ir.valvirex.alarm.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback20 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 7);
        // Sets only the 0x10 bit, which is what makes the first executeBindings install the
        // listeners created above; without it no listener or checked state would be applied until
        // something else dirtied the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone is enough: every mask tested in
                // executeBindings (0x1f, 0x19, 0x1a, 0x1c, 0x10) contains it, so the whole screen
                // is redone.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a change and the executeBindings pass that
     * clears the flags.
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
     * Any id other than 13 is ignored and false is returned, so the caller can tell the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the "model" variable
        if (13 == variableId) {
            setModel((ir.valvirex.alarm.ui.viewmodel.settings.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted: the next pass drops all three LiveData observers and shows every
     * switch unchecked.
     */
    public void setModel(@Nullable ir.valvirex.alarm.ui.viewmodel.settings.ProfileViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new model makes the next pass
            // re-read and re-register all three LiveData fields; without 0x10 the listeners are
            // left as they are.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding's own properties that variable 13 changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Reached when a LiveData registered under local id 0, 1 or 2 changes; returning true marks
     * the binding for a rebind, false drops the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBiometric((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelAutoLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelSavePassword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown local ids cause no rebind.
        return false;
    }
    private boolean onChangeModelBiometric(androidx.lifecycle.MutableLiveData<Boolean> ModelBiometric, int fieldId) {
        // Only fieldId 0, a change of the whole value, counts; bit 0x1 then limits the next pass
        // to the biometric switch. The two methods below do the same with 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAutoLogin(androidx.lifecycle.MutableLiveData<Boolean> ModelAutoLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSavePassword(androidx.lifecycle.MutableLiveData<Boolean> ModelSavePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked example: a biometric change leaves dirtyFlags at 0x1. Both 0x1 & 0x1f and 0x1 & 0x19
     * are non-zero, so only model.biometric is read and mboundView6 is updated. 0x1 & 0x1a, 0x1 &
     * 0x1c and 0x1 & 0x10 are zero, so the other switches and the listeners are untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or a LiveData is missing, so the switch then shows
        // unchecked.
        java.lang.Boolean modelValueBiometric = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelBiometric = null;
        boolean safeUnboxModelValueBiometric = false;
        java.lang.Boolean modelValueAutoLogin = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelAutoLogin = null;
        boolean safeUnboxModelValueAutoLogin = false;
        java.lang.Boolean modelValueSavePassword = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelSavePassword = null;
        boolean safeUnboxModelValueSavePassword = false;
        ir.valvirex.alarm.ui.viewmodel.settings.ProfileViewModel model = mModel;

        // 0x1f is the union of all five bits; the model is not read at all when none of them is
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    // read model.biometric
                    modelBiometric = model.biometric;
                }
                // Called even when modelBiometric is null: it moves the observer held under local
                // id 0 to the current LiveData, or drops it, so a replaced LiveData no longer
                // reaches onFieldChange.
                updateLiveDataRegistration(0, modelBiometric);

                if (modelBiometric != null) {
                    // read model.biometric.getValue()
                    modelValueBiometric = modelBiometric.getValue();
                }
                // safeUnbox turns a null Boolean from getValue into false instead of failing on
                // unboxing.
                safeUnboxModelValueBiometric = ViewDataBinding.safeUnbox(modelValueBiometric);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (model != null) {
                    // read model.autoLogin
                    modelAutoLogin = model.autoLogin;
                }
                updateLiveDataRegistration(1, modelAutoLogin);

                if (modelAutoLogin != null) {
                    // read model.autoLogin.getValue()
                    modelValueAutoLogin = modelAutoLogin.getValue();
                }
                safeUnboxModelValueAutoLogin = ViewDataBinding.safeUnbox(modelValueAutoLogin);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (model != null) {
                    // read model.savePassword
                    modelSavePassword = model.savePassword;
                }
                updateLiveDataRegistration(2, modelSavePassword);

                if (modelSavePassword != null) {
                    // read model.savePassword.getValue()
                    modelValueSavePassword = modelSavePassword.getValue();
                }
                safeUnboxModelValueSavePassword = ViewDataBinding.safeUnbox(modelValueSavePassword);
            }
        }
        // Listeners are set only on the full pass; they read mModel at event time, so a model swap
        // does not need them re-installed.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback14);
            this.mboundView2.setOnClickListener(mCallback15);
            // The null InverseBindingListener means the switch writes nothing back by itself; a
            // toggle reaches the model only through mCallback16 and onChangeSavePassword.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, mCallback16, (androidx.databinding.InverseBindingListener)null);
            this.mboundView4.setOnClickListener(mCallback17);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, mCallback18, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, mCallback19, (androidx.databinding.InverseBindingListener)null);
            this.mboundView7.setOnClickListener(mCallback20);
        }
        // Each switch is updated only when its own LiveData bit, the model bit or the full-pass
        // bit is set: mboundView3 shows savePassword, mboundView5 autoLogin and mboundView6
        // biometric.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, safeUnboxModelValueSavePassword);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, safeUnboxModelValueAutoLogin);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, safeUnboxModelValueBiometric);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // model
        ir.valvirex.alarm.ui.viewmodel.settings.ProfileViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // callbackArg_1 is the switch's new checked state. mModel is read again in each case, and
        // when it is null the toggle calls nothing.
        switch(sourceId) {
            case 3: {
                modelJavaLangObjectNull = false;
                // model
                model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onChangeSavePassword(callbackArg_1);
                }
                break;
            }
            case 5: {
                modelJavaLangObjectNull = false;
                // model
                model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onChangeAutoLogin(callbackArg_1);
                }
                break;
            }
            case 6: {
                modelJavaLangObjectNull = false;
                // model
                model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onBiometricLogin(callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Handles row taps by source id: mModel is read at tap time and a null model makes the tap do
     * nothing. The switch ids 3, 5 and 6 are not listed here and fall through without effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // modelJavaLangObjectNull
        boolean modelJavaLangObjectNull = false;
        // model
        ir.valvirex.alarm.ui.viewmodel.settings.ProfileViewModel model = mModel;
        // model != null
        modelJavaLangObjectNull = false;
        switch(sourceId) {
            case 4: {
                modelJavaLangObjectNull = false;
                // model
                model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onAutoLogin();
                }
                break;
            }
            case 1: {
                modelJavaLangObjectNull = false;
                // model
                model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onChangePassword();
                }
                break;
            }
            case 2: {
                modelJavaLangObjectNull = false;
                // model
                model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onSavePassword();
                }
                break;
            }
            case 7: {
                modelJavaLangObjectNull = false;
                // model
                model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onLogOut();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.biometric
        flag 1 (0x2L): model.autoLogin
        flag 2 (0x4L): model.savePassword
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
