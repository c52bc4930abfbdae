/*
 * Binds a single expression: the view model's imgHover LiveData becomes the resource of
 * imageView6. setSub, invalidateAll and changes to imgHover each set a bit in mDirtyFlags and lead
 * to a rebind. executeBindings takes and clears the bits, re-registers the one LiveData observer
 * in slot 0 and pushes the unboxed value through setImageViewResource. Because the 0x7 mask covers
 * all three bits, any change refreshes the image.
 */
package ir.valvirex.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.valvirex.alarm.R;

public class SubSettingFragmentBindingImpl extends SubSettingFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-only views take slots 2 to 5. Slot 0 is the root and slot 1 the image view that
        // carries the expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 2);
        sViewsWithIds.put(R.id.rec_sub, 3);
        sViewsWithIds.put(R.id.guideline4, 4);
        sViewsWithIds.put(R.id.guideline5, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SubSettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the image view and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SubSettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which observes imgHover.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.imageView6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh. It lies inside the 0x7 mask, so the image is rebuilt.
                mDirtyFlags = 0x4L;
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
        // Id 22 selects sub. Other ids return false.
        if (22 == variableId) {
            setSub((ir.valvirex.alarm.ui.viewmodel.settings.SubSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSub(@Nullable ir.valvirex.alarm.ui.viewmodel.settings.SubSettingViewModel Sub) {
        this.mSub = Sub;
        synchronized(this) {
            // 0x2 marks a new view model. It also falls inside 0x7, so the observer moves to the
            // new imgHover.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSubImgHover((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubImgHover(androidx.lifecycle.MutableLiveData<java.lang.Integer> SubImgHover, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1, which triggers the image refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets updates during this pass set bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        ir.valvirex.alarm.ui.viewmodel.settings.SubSettingViewModel sub = mSub;
        int subImgHoverGetValueUnbox = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> subImgHover = null;
        java.lang.Integer subImgHoverGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                        if (sub != null) {
                            // read sub.imgHover
                            subImgHover = sub.imgHover;
                        }
                        // Moves the slot 0 observer to the current imgHover. A null argument only
                        // unregisters, so an old view model's LiveData no longer triggers rebinds.
                        updateLiveDataRegistration(0, subImgHover);


                        // Example: with sub null, subImgHover and its value stay null, safeUnbox
                        // turns that into 0, and 0 is passed to setImageViewResource.
                        if (subImgHover != null) {
                            // read sub.imgHover.getValue()
                            subImgHoverGetValue = subImgHover.getValue();
                        }


                        // unbox sub.imgHover.getValue()
                        subImgHoverGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(subImgHoverGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same static image adapter as the phone book binding, with the unboxed int.
            ir.valvirex.alarm.ui.viewmodel.SelectorItemsSliderViewModel.setImageViewResource(this.imageView6, subImgHoverGetValueUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sub.imgHover
        flag 1 (0x2L): sub
        flag 2 (0x4L): null
    flag mapping end*/
}
