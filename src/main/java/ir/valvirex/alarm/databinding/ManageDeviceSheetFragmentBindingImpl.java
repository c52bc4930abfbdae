/*
 * Binds the manage-device sheet layout to a ManageDeviceSheetViewModel in both directions. The
 * imageHead LiveData<Integer> sets the image of imageView8, the deviceName LiveData<String> fills
 * tvBaner, and text typed into tvBaner is written back into deviceName. Four views get click
 * listeners that call dismiss, onEdit, onDelete and onSelect on the model. setModel and the
 * LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings then applies
 * only the parts whose bits are set.
 */
package ir.valvirex.alarm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.valvirex.alarm.R;

public class ManageDeviceSheetFragmentBindingImpl extends ManageDeviceSheetFragmentBinding implements ir.valvirex.alarm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id take slots 7 to 14. Slots 0 to 6 are the tagged views cast in the
        // constructor, 15 slots in all.
        sViewsWithIds.put(R.id.innerLayout, 7);
        sViewsWithIds.put(R.id.constraintLayout4, 8);
        sViewsWithIds.put(R.id.guideline17, 9);
        sViewsWithIds.put(R.id.guideline18, 10);
        sViewsWithIds.put(R.id.guideline19, 11);
        sViewsWithIds.put(R.id.guideline20, 12);
        sViewsWithIds.put(R.id.guideline21, 13);
        sViewsWithIds.put(R.id.guideline22, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvBanerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs through the text watcher attached in executeBindings whenever tvBaner's text
        // changes. It copies the current text into model.deviceName and does nothing while the
        // model or its deviceName is null.
        @Override
        public void onChange() {
            // Inverse of model.deviceName.getValue()
            //         is model.deviceName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBaner);
            // localize variables for thread safety
            // model.deviceName.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> modelDeviceName = null;
            // model.deviceName != null
            boolean modelDeviceNameJavaLangObjectNull = false;
            // model
            ir.valvirex.alarm.ui.viewmodel.ManageDeviceSheetViewModel model = mModel;
            // model.deviceName
            modelDeviceName = ((model != null) ? model.deviceName : null);



            // Writing the value back leads to onChangeModelDeviceName and then to setText with the
            // same string. TextViewBindingAdapter.setText ignores text equal to what is shown,
            // which ends the round trip.
            modelDeviceNameJavaLangObjectNull = (modelDeviceName) != (null);
            if (modelDeviceNameJavaLangObjectNull) {


                modelDeviceName.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ManageDeviceSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of view slots that mapBindings fills from the root hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ManageDeviceSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: slot 0 for imageHead and slot 1 for deviceName.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the markers used to locate these views, so their tags are free for other use.
        this.imageView8.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBaner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 4);
        mCallback10 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 2);
        mCallback11 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 3);
        mCallback9 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets 0x8, which lies in both masks 0xd and 0xe. The first pass therefore
        // reads both LiveData values and attaches the click listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending bits, since 0x8 alone passes every check in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Only variable id 13 is accepted. Other ids return false and store nothing.
        if (13 == variableId) {
            setModel((ir.valvirex.alarm.ui.viewmodel.ManageDeviceSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both 0xd and 0xe, so a new model makes the next pass re-read imageHead and
     * deviceName and move both observers onto it.
     */
    public void setModel(@Nullable ir.valvirex.alarm.ui.viewmodel.ManageDeviceSheetViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is imageHead and slot 1 is deviceName, as registered in executeBindings. Unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelImageHead((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelImageHead(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelImageHead, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Other field ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelDeviceName, int fieldId) {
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
        // The bits are copied and zeroed under the lock, so changes arriving during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelImageHead = null;
        int modelImageHeadValue = 0;
        ir.valvirex.alarm.ui.viewmodel.ManageDeviceSheetViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelDeviceName = null;
        java.lang.String modelDeviceNameGetValue = null;

        // 0xf is the union of all four bits. With none set, no LiveData is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines imageHead (0x1), model (0x4) and full refresh (0x8). Example: a
            // deviceName change alone gives 0x2, and 0x2 & 0xd = 0, so the image is not re-read or
            // re-applied.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.imageHead
                        modelImageHead = model.imageHead;
                    }
                    updateLiveDataRegistration(0, modelImageHead);


                    // safeUnbox turns a null Integer into 0. A missing model, LiveData or value
                    // therefore passes resource id 0 to the image setter.
                    if (modelImageHead != null) {
                        // read safeUnbox(model.imageHead.getValue())
                        modelImageHeadValue = androidx.databinding.ViewDataBinding.safeUnbox(modelImageHead.getValue());
                    }
            }
            // 0xe combines deviceName (0x2), model (0x4) and full refresh (0x8). A null model,
            // LiveData or value leaves modelDeviceNameGetValue null.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.deviceName
                        modelDeviceName = model.deviceName;
                    }
                    updateLiveDataRegistration(1, modelDeviceName);


                    if (modelDeviceName != null) {
                        // read model.deviceName.getValue()
                        modelDeviceNameGetValue = modelDeviceName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The image is applied through a static method on SelectorItemsSliderViewModel, so
            // what happens for each id, including 0, is decided there.
            ir.valvirex.alarm.ui.viewmodel.SelectorItemsSliderViewModel.setImageViewResource(this.imageView8, modelImageHeadValue);
        }
        // Listeners and the text watcher are set only on the full refresh bit 0x8. Passing null
        // for the three plain text callbacks leaves tvBanerandroidTextAttrChanged as the only
        // reaction to typing.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback9);
            this.mboundView4.setOnClickListener(mCallback10);
            this.mboundView5.setOnClickListener(mCallback11);
            this.mboundView6.setOnClickListener(mCallback12);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBaner, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBanerandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for any of bits 0x2, 0x4 or 0x8. A null value is passed to setText as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBaner, modelDeviceNameGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        ir.valvirex.alarm.ui.viewmodel.ManageDeviceSheetViewModel model = mModel;



        // Reading mModel once keeps the null check and the call on the same object. Clicks are
        // dropped while no model is set.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            // The source ids match the constructor: 1 is mboundView1 and calls dismiss, 2 is
            // mboundView4 and calls onEdit, 3 is mboundView5 and calls onDelete, and 4 is
            // mboundView6 and calls onSelect.
            switch(sourceId) {
                case 1: {
                    model.dismiss();
                    break;
                }
                case 2: {
                    model.onEdit();
                    break;
                }
                case 3: {
                    model.onDelete();
                    break;
                }
                case 4: {
                    model.onSelect();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.imageHead
        flag 1 (0x2L): model.deviceName
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
