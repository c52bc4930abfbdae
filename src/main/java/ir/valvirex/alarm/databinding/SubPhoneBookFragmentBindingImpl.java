/*
 * Shows the view model's title LiveData in tvBaner and its image LiveData in imageView8, and
 * routes clicks on four views to dismiss, onClickCheck, onClickDelete and onClickSave. The title
 * is two-way: edits to tvBaner flow back through an inverse listener into phoneTitle. Changes
 * arrive as bits in mDirtyFlags, set by setPhonebook, by invalidateAll, or by the LiveData
 * observers through onFieldChange. executeBindings consumes the bits, re-registers the observers
 * and updates only the views whose inputs changed. Click listeners and the text watcher are
 * attached only on a full invalidation.
 */
package ir.valvirex.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.valvirex.alarm.R;

/**
 * Implementing Listener lets each of the four OnClickListener objects forward to
 * _internalCallbackOnClick with its own id.
 */
public class SubPhoneBookFragmentBindingImpl extends SubPhoneBookFragmentBinding implements ir.valvirex.alarm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views land in slots 7 to 14 of the bindings array. Slots 0 to 6 hold the root
        // and the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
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
    /**
     * mboundView1, 4, 5 and 6 receive the click listeners. mboundView1 is typed as a plain View,
     * so it needs no particular widget class.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback31;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvBanerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of phonebook.phoneTitle.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBaner);
            // localize variables for thread safety
            // phonebook.phoneTitle
            androidx.lifecycle.MutableLiveData<java.lang.String> phonebookPhoneTitle = null;
            // phonebook
            ir.valvirex.alarm.ui.viewmodel.settings.SubPhoneBookViewModel phonebook = mPhonebook;
            // phonebook != null
            boolean phonebookJavaLangObjectNull = false;

            // mPhonebook is read once into a local. If it or its phoneTitle is null, the edit is
            // dropped.
            phonebookJavaLangObjectNull = (phonebook) != (null);
            if (phonebookJavaLangObjectNull) {

                phonebookPhoneTitle = phonebook.phoneTitle;

                if (phonebookPhoneTitle != null) {

                    // Setting the value fires the slot 0 observer, which sets bit 0x1. The next
                    // pass then writes the same string back to tvBaner, and the adapter's setText
                    // leaves unchanged text alone, which keeps the round trip from looping.
                    phonebookPhoneTitle.setValue(callbackArg_0);
                }
            }
        }
    };

    public SubPhoneBookFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, six views with expressions, and eight id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SubPhoneBookFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are the LiveData slots: 0 for phoneTitle and 1 for image, matching
        // onFieldChange and the updateLiveDataRegistration calls.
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
        mCallback28 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 1);
        // Each listener carries an id from 1 to 4 that _internalCallbackOnClick switches on. They
        // are assigned before invalidateAll because executeBindings attaches these final fields.
        mCallback29 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 2);
        mCallback30 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 3);
        mCallback31 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone runs every block: 0x8 & 0xf, 0x8 & 0xd and 0x8 & 0xe are all nonzero,
                // so title, image, listeners and watcher are all refreshed.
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
        // Id 15 selects phonebook. Other ids return false.
        if (15 == variableId) {
            setPhonebook((ir.valvirex.alarm.ui.viewmodel.settings.SubPhoneBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhonebook(@Nullable ir.valvirex.alarm.ui.viewmodel.settings.SubPhoneBookViewModel Phonebook) {
        this.mPhonebook = Phonebook;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model rereads title and image and
            // re-registers both observers. It does not reattach the listeners, which need 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration. Unknown slots return false
        // and leave the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangePhonebookPhoneTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePhonebookImage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhonebookPhoneTitle(androidx.lifecycle.MutableLiveData<java.lang.String> PhonebookPhoneTitle, int fieldId) {
        // Only fieldId 0 marks a change. Bit 0x1 lies in 0xd but not in 0xe, so only the title is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhonebookImage(androidx.lifecycle.MutableLiveData<java.lang.Integer> PhonebookImage, int fieldId) {
        // Bit 0x2 lies in 0xe but not in 0xd, so only the image is refreshed.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets changes during this pass set new
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        ir.valvirex.alarm.ui.viewmodel.settings.SubPhoneBookViewModel phonebook = mPhonebook;
        java.lang.String phonebookPhoneTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> phonebookPhoneTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> phonebookImage = null;
        int phonebookImageGetValueUnbox = 0;
        java.lang.Integer phonebookImageGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd combines title 0x1, view model 0x4 and full 0x8. Example: dirty 0x2 gives
                // 0x2 & 0xd = 0, so the title is neither reread nor reset.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (phonebook != null) {
                            // read phonebook.phoneTitle
                            phonebookPhoneTitle = phonebook.phoneTitle;
                        }
                        // Moves the slot 0 observer to the current LiveData. A null argument only
                        // removes it, so a cleared view model stops feeding title updates.
                        updateLiveDataRegistration(0, phonebookPhoneTitle);


                        if (phonebookPhoneTitle != null) {
                            // read phonebook.phoneTitle.getValue()
                            phonebookPhoneTitleGetValue = phonebookPhoneTitle.getValue();
                        }
                }
                // 0xe combines image 0x2, view model 0x4 and full 0x8.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (phonebook != null) {
                            // read phonebook.image
                            phonebookImage = phonebook.image;
                        }
                        updateLiveDataRegistration(1, phonebookImage);


                        // A null view model, a null LiveData or a null value all become 0 after
                        // safeUnbox, and that 0 is what setImageViewResource receives.
                        if (phonebookImage != null) {
                            // read phonebook.image.getValue()
                            phonebookImageGetValue = phonebookImage.getValue();
                        }


                        // unbox phonebook.image.getValue()
                        phonebookImageGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(phonebookImageGetValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Sets the image through a static adapter on SelectorItemsSliderViewModel, passing the
            // unboxed resource int.
            ir.valvirex.alarm.ui.viewmodel.SelectorItemsSliderViewModel.setImageViewResource(this.imageView8, phonebookImageGetValueUnbox);
        }
        // Runs only on a full invalidation: the first pass after construction and any later
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback28);
            this.mboundView4.setOnClickListener(mCallback29);
            this.mboundView5.setOnClickListener(mCallback30);
            this.mboundView6.setOnClickListener(mCallback31);
            // With the before, on and after callbacks null, only the inverse listener reacts to
            // text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBaner, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBanerandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs when the title, view model or full bit is set. A null title passes null to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBaner, phonebookPhoneTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // phonebook != null
        boolean phonebookJavaLangObjectNull = false;
        // phonebook
        ir.valvirex.alarm.ui.viewmodel.settings.SubPhoneBookViewModel phonebook = mPhonebook;



        // sourceId comes from the listener id: 1 calls dismiss, 2 onClickCheck, 3 onClickDelete
        // and 4 onClickSave. A null view model makes the click do nothing, and any other id is
        // ignored.
        switch(sourceId) {
            case 1: {
                // mPhonebook is reread in each case, so a click reaches whichever view model is
                // current at that moment.
                phonebook = mPhonebook;
                phonebookJavaLangObjectNull = (phonebook) != (null);
                if (phonebookJavaLangObjectNull) {



                    phonebook.dismiss();
                }
                break;
            }
            case 2: {
                phonebook = mPhonebook;
                phonebookJavaLangObjectNull = (phonebook) != (null);
                if (phonebookJavaLangObjectNull) {



                    phonebook.onClickCheck();
                }
                break;
            }
            case 3: {
                phonebook = mPhonebook;
                phonebookJavaLangObjectNull = (phonebook) != (null);
                if (phonebookJavaLangObjectNull) {



                    phonebook.onClickDelete();
                }
                break;
            }
            case 4: {
                phonebook = mPhonebook;
                phonebookJavaLangObjectNull = (phonebook) != (null);
                if (phonebookJavaLangObjectNull) {



                    phonebook.onClickSave();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phonebook.phoneTitle
        flag 1 (0x2L): phonebook.image
        flag 2 (0x4L): phonebook
        flag 3 (0x8L): null
    flag mapping end*/
}
