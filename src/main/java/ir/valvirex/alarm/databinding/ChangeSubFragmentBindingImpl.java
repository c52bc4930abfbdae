/*
 * Keeps a fragment's image, title and three buttons in step with a ChangeSubViewModel held in
 * mChange. setChange or setVariable stores the model, sets flag 0x4 and requests a rebind, while
 * changes in the two observed LiveData fields arrive through onFieldChange and set 0x1 or 0x2.
 * executeBindings takes and clears the flags under the lock, re-registers and reads only the
 * fields whose flags are set, then pushes the values to the views. Clicks go through the numbered
 * listener objects to _internalCallbackOnClick, which calls into whatever model is current at
 * click time.
 */
package ir.valvirex.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the image to change.mutaImage and the title to change.mutaTitle, both observed as
 * LiveData. The three buttons call onClickChange, onClickClear and dismiss.
 */
public class ChangeSubFragmentBindingImpl extends ChangeSubFragmentBinding implements ir.valvirex.alarm.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-based lookup, so both tables stay null and
     * mapBindings finds all six views by their binding tags.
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
    /**
     * mboundView1 shows the image resource and mboundView2 the title, while mboundView3 to
     * mboundView5 are the buttons wired to listeners 1, 2 and 3.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1, mCallback2 and mCallback3 carry source ids 1, 2 and 3, which
     * _internalCallbackOnClick maps to onClickChange, onClickClear and dismiss.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings collects the root and its five bound children into a six-slot array indexed by
     * binding tag, and the private constructor unpacks that array.
     */
    public ChangeSubFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChangeSubFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is mutaTitle and slot 1 is mutaImage.
        super(bindingComponent, root, 2
            );
        // Each view's binding tag is cleared once the view is captured, and setRootTag then stores
        // this binding on the root so it can be found again from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 1);
        mCallback2 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 2);
        mCallback3 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 3);
        // This requests the first bind pass, which is also the only pass that attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial-bind flag. Setting it alone still enters every branch of
                // executeBindings, because both masks, 0xd and 0xe, include 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "change" variable
        if (4 == variableId) {
            setChange((ir.valvirex.alarm.ui.viewmodel.settings.ChangeSubViewModel) variable);
        }
        else {
            // Any other id is not declared by this layout, so the caller is told the variable was
            // not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setChange(@Nullable ir.valvirex.alarm.ui.viewmodel.settings.ChangeSubViewModel Change) {
        // The model is stored before the lock is taken. Flag 0x4 makes the next pass re-read both
        // LiveData fields from the new model, and notifyPropertyChanged(4) tells anyone observing
        // this binding that the change variable has moved.
        this.mChange = Change;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. An unknown slot reports
        // no change, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeChangeMutaTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChangeMutaImage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangeMutaTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ChangeMutaTitle, int fieldId) {
        // A LiveData registration reports a value change with field id 0. Only that case sets flag
        // 0x1 and returns true, which lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangeMutaImage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ChangeMutaImage, int fieldId) {
        // This follows the same rule as the title handler but sets flag 0x2 for the image.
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
        // The flags are copied and cleared in one locked step. A change that lands during this
        // pass therefore sets fresh flags and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mChange is read once into a local, so the whole pass uses one model even if setChange
        // runs meanwhile.
        ir.valvirex.alarm.ui.viewmodel.settings.ChangeSubViewModel change = mChange;
        java.lang.String changeMutaTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> changeMutaTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> changeMutaImage = null;
        int changeMutaImageGetValueUnbox = 0;
        java.lang.Integer changeMutaImageGetValue = null;

        // 0xf covers all four flags, so with none set nothing is read and no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is title 0x1, model 0x4 and initial 0x8.
                if ((dirtyFlags & 0xdL) != 0) {

                        // A null model leaves changeMutaTitle null, which unregisters slot 0 and
                        // leaves the text null.
                        if (change != null) {
                            // read change.mutaTitle
                            changeMutaTitle = change.mutaTitle;
                        }
                        // The registration follows the current model. If the model was replaced,
                        // slot 0 stops observing the old LiveData and observes the new one, so
                        // later value changes reach onFieldChange with slot 0.
                        updateLiveDataRegistration(0, changeMutaTitle);


                        if (changeMutaTitle != null) {
                            // read change.mutaTitle.getValue()
                            changeMutaTitleGetValue = changeMutaTitle.getValue();
                        }
                }
                // 0xe is image 0x2, model 0x4 and initial 0x8.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (change != null) {
                            // read change.mutaImage
                            changeMutaImage = change.mutaImage;
                        }
                        // Slot 1 is re-pointed in the same way for the image LiveData.
                        updateLiveDataRegistration(1, changeMutaImage);


                        // safeUnbox below turns a null value into 0, whether the null comes from
                        // the model, the LiveData or an unset value. The image setter therefore
                        // always gets an int; for example, a fresh LiveData with no value yields
                        // 0.
                        if (changeMutaImage != null) {
                            // read change.mutaImage.getValue()
                            changeMutaImageGetValue = changeMutaImage.getValue();
                        }


                        // unbox change.mutaImage.getValue()
                        changeMutaImageGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(changeMutaImageGetValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // This runs when the image, the model or the initial flag changed. For example,
            // dirtyFlags 0x4 after setChange passes mask 0xe, so the image is rebound together
            // with the title.
            ir.valvirex.alarm.ui.viewmodel.SelectorItemsSliderViewModel.setImageViewResource(this.mboundView1, changeMutaImageGetValueUnbox);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A title-only change, flag 0x1, passes mask 0xd but not 0xe, so only the text is
            // reset and the image is left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, changeMutaTitleGetValue);
        }
        // Click listeners are set only on the initial bind. They read mChange when they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case copies mChange into a local and checks it for null, so a click before a model
        // is set, or after it is cleared, does nothing.
        switch(sourceId) {
            case 1: {
                // change
                ir.valvirex.alarm.ui.viewmodel.settings.ChangeSubViewModel change = mChange;
                // change != null
                boolean changeJavaLangObjectNull = (change) != (null);
                if (changeJavaLangObjectNull) {
                    change.onClickChange();
                }
                break;
            }
            case 2: {
                // change
                ir.valvirex.alarm.ui.viewmodel.settings.ChangeSubViewModel change = mChange;
                // change != null
                boolean changeJavaLangObjectNull = (change) != (null);
                if (changeJavaLangObjectNull) {
                    change.onClickClear();
                }
                break;
            }
            case 3: {
                // change
                ir.valvirex.alarm.ui.viewmodel.settings.ChangeSubViewModel change = mChange;
                // change != null
                boolean changeJavaLangObjectNull = (change) != (null);
                if (changeJavaLangObjectNull) {
                    change.dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): change.mutaTitle
        flag 1 (0x2L): change.mutaImage
        flag 2 (0x4L): change
        flag 3 (0x8L): null
    flag mapping end*/
}
