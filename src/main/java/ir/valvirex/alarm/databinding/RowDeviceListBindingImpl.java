/*
 * Fills one device row from a DeviceItemsSliderModel. setModel stores the model and sets bit 0x1,
 * and invalidateAll sets 0x2; executeBindings then reads the avatar, background, name and image
 * type and writes them into the views. Nothing inside the model is observed, so edits to a model
 * reach the row only when setModel or invalidateAll runs again.
 */
package ir.valvirex.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.valvirex.alarm.ui.viewmodel.SelectorItemsSliderViewModel;

/**
 * Pushes the DeviceItemsSliderModel avatar, its background, the device name and the role icon into
 * the row. There are two dirty bits: 0x1 for a new model and 0x2 for a full rebind.
 */
public class RowDeviceListBindingImpl extends RowDeviceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the root and all three child views are found by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields. Slots 1, 3 and 2 hold imgAvatar, imgRole and
        // tvDeviceName, in the order the base constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imgAvatar.setTag(null);
        this.imgRole.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeviceName.setTag(null);
        setRootTag(root);
        // The initial bit alone still triggers a full pass, so a row shown before setModel gets
        // default values.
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
        boolean variableSet = true;
        // 13 is the id of the "model" variable
        if (13 == variableId) {
            setModel((ir.valvirex.alarm.domain.model.DeviceItemsSliderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ir.valvirex.alarm.domain.model.DeviceItemsSliderModel Model) {
        // The model is stored before the bit is set, so the scheduled pass reads the new one.
        // notifyPropertyChanged(13) then tells listeners on this binding that the model changed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change can ever mark this row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock lets a setModel that arrives mid-pass
            // set its bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelAvatar = 0;
        int modelBackground = 0;
        java.lang.String modelDeviceName = null;
        int modelImageType = 0;
        ir.valvirex.alarm.domain.model.DeviceItemsSliderModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the ints stay 0 and the name stays null. imgAvatar and imgRole
                // then get resource 0, setBackgroundResource(0) removes the background, and the
                // name shows empty.
                if (model != null) {
                    // read model.avatar
                    modelAvatar = model.getAvatar();
                    // read model.background
                    modelBackground = model.getBackground();
                    // read model.deviceName
                    modelDeviceName = model.getDeviceName();
                    // read model.imageType
                    modelImageType = model.getImageType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is rewritten on each pass, because both bits fall under the single 0x3
            // mask.
            SelectorItemsSliderViewModel.setImageViewResource(this.imgAvatar, modelAvatar);
            this.imgAvatar.setBackgroundResource(modelBackground);
            SelectorItemsSliderViewModel.setImageViewResource(this.imgRole, modelImageType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, modelDeviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
