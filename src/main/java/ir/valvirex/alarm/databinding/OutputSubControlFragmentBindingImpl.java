/*
 * Keeps the output sub-control views in step with the OutputSubContorlViewModel held in mOutput.
 * Setting the view model, or a change in its mutImageHead or outputTitle LiveData, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the affected values to the views. Data also flows back: text edits reach
 * outputTitle through tvBanerandroidTextAttrChanged, and clicks on four views come back through
 * _internalCallbackOnClick.
 */
package ir.valvirex.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.valvirex.alarm.R;

/**
 * Binds OutputSubContorlViewModel to the output_sub_control_fragment views: the image from
 * mutImageHead, two-way text with outputTitle, and four click handlers routed by source id.
 */
public class OutputSubControlFragmentBindingImpl extends OutputSubControlFragmentBinding implements ir.valvirex.alarm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are mapped to array slots 7 to 14. Slots 0 to 6
        // hold the root and the bound views, as the constructor reads them.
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
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvBanerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to output.outputTitle
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBaner);
            // output != null
            boolean outputJavaLangObjectNull = false;
            // output.outputTitle != null
            boolean outputOutputTitleJavaLangObjectNull = false;
            // output
            ir.valvirex.alarm.ui.viewmodel.OutputSubContorlViewModel output = mOutput;
            // output.outputTitle
            androidx.lifecycle.MutableLiveData<java.lang.String> outputOutputTitle = null;

            // If mOutput or its outputTitle is null, the edited text is dropped rather than stored
            // anywhere.
            outputJavaLangObjectNull = (output) != (null);
            if (outputJavaLangObjectNull) {

                outputOutputTitle = output.outputTitle;

                outputOutputTitleJavaLangObjectNull = (outputOutputTitle) != (null);
                if (outputOutputTitleJavaLangObjectNull) {

                    outputOutputTitle.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Starting with every bit set means all values count as pending until the first
     * executeBindings. The bits are: 0x1 image, 0x2 title, 0x4 new view model and 0x8 full
     * invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OutputSubControlFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of binding slots, 0 to 14, that mapBindings fills from the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OutputSubControlFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches mutImageHead and slot 1 outputTitle, matching the cases
        // in onFieldChange.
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
        // Each bound view's tag is cleared once the view is captured, and setRootTag then attaches
        // this binding to the root.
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
        mCallback38 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 3);
        mCallback39 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 4);
        mCallback36 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 1);
        mCallback37 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 2);
        // The full invalidation is what lets the first executeBindings attach the click listeners
        // and the text watcher, because only the 0x8 bit does that.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x8 instead of adding it. 0x8 alone still passes both masks in
                // executeBindings, since 0x8 & 0xd and 0x8 & 0xe are both nonzero, so every value
                // is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x8 left by invalidateAll before the
            // first rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id of the "output" variable
        if (14 == variableId) {
            setOutput((ir.valvirex.alarm.ui.viewmodel.OutputSubContorlViewModel) variable);
        }
        else {
            // Any other variable id is not part of this layout; it is left unset and false is
            // returned.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOutput(@Nullable ir.valvirex.alarm.ui.viewmodel.OutputSubContorlViewModel Output) {
        this.mOutput = Output;
        synchronized(this) {
            // 0x4 passes both the 0xd and the 0xe masks. That makes the next rebind read both
            // LiveData fields from the new object and move their observers onto it.
            mDirtyFlags |= 0x4L;
        }
        // 14 is the output variable id, the same one checked in setVariable.
        notifyPropertyChanged(14);
        // The views change on the next rebind, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means the change needs a rebind; unknown slots return false and are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeOutputMutImageHead((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeOutputOutputTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOutputMutImageHead(androidx.lifecycle.MutableLiveData<java.lang.Integer> OutputMutImageHead, int fieldId) {
        // fieldId 0 is the LiveData's own value change. Only 0x1 is set, so the next pass runs the
        // image branch (0x1 & 0xd is nonzero) and skips the title branch (0x1 & 0xe is 0).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutputOutputTitle(androidx.lifecycle.MutableLiveData<java.lang.String> OutputOutputTitle, int fieldId) {
        // Only 0x2 is set, so the next pass refreshes the title alone: 0x2 & 0xe is nonzero and
        // 0x2 & 0xd is 0.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets a
        // fresh bit. That bit causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> outputMutImageHead = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> outputOutputTitle = null;
        java.lang.String outputOutputTitleGetValue = null;
        ir.valvirex.alarm.ui.viewmodel.OutputSubContorlViewModel output = mOutput;
        java.lang.Integer outputMutImageHeadGetValue = null;
        int outputMutImageHeadGetValueUnboxed = 0;

        if ((dirtyFlags & 0xfL) != 0) {

                // Worked case: after only a title change, dirtyFlags is 0x2. 0x2 & 0xd is 0, so
                // the image is neither read nor set; 0x2 & 0xe is 0x2, so the title is read.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (output != null) {
                            // read output.mutImageHead
                            outputMutImageHead = output.mutImageHead;
                        }
                        // The observer is re-registered before the value is read. With no view
                        // model, null is passed for slot 0.
                        updateLiveDataRegistration(0, outputMutImageHead);

                        // With no view model or no value yet, the Integer stays null, and
                        // safeUnbox turns that into 0, which is what setImageViewResource then
                        // gets.
                        if (outputMutImageHead != null) {
                            // read output.mutImageHead.getValue()
                            outputMutImageHeadGetValue = outputMutImageHead.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(output.mutImageHead.getValue())
                        outputMutImageHeadGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(outputMutImageHeadGetValue);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (output != null) {
                            // read output.outputTitle
                            outputOutputTitle = output.outputTitle;
                        }
                        // Slot 1 follows the same rule for outputTitle, so later title changes
                        // arrive in onFieldChange as localFieldId 1.
                        updateLiveDataRegistration(1, outputOutputTitle);

                        if (outputOutputTitle != null) {
                            // read output.outputTitle.getValue()
                            outputOutputTitleGetValue = outputOutputTitle.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This runs on an image change, a new view model or a full invalidation, using the
            // value read in the branch above.
            ir.valvirex.alarm.ui.viewmodel.SelectorItemsSliderViewModel.setImageViewResource(this.imageView8, outputMutImageHeadGetValueUnboxed);
        }
        // Only a full invalidation reaches this; a later setOutput leaves the listeners in place,
        // and they still work because they read mOutput at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            // The source ids route clicks in _internalCallbackOnClick. mboundView1 is id 1
            // (dismiss), mboundView4 id 2 (onClickCheck), mboundView5 id 3 (onClickDisabel) and
            // mboundView6 id 4 (onClickEnable).
            this.mboundView1.setOnClickListener(mCallback36);
            this.mboundView4.setOnClickListener(mCallback37);
            this.mboundView5.setOnClickListener(mCallback38);
            this.mboundView6.setOnClickListener(mCallback39);
            // Passing tvBanerandroidTextAttrChanged as the after-change hook is what feeds edits
            // back into outputTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBaner, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBanerandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // This runs on a title change, a new view model or a full invalidation. The text is
            // null when mOutput or its outputTitle is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBaner, outputOutputTitleGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // output != null
        boolean outputJavaLangObjectNull = false;
        // output
        ir.valvirex.alarm.ui.viewmodel.OutputSubContorlViewModel output = mOutput;


        // Every case does nothing while no view model is set, and a source id outside 1 to 4
        // matches no case and is ignored.
        switch(sourceId) {
            case 3: {
                // output != null
                outputJavaLangObjectNull = (output) != (null);
                if (outputJavaLangObjectNull) {



                    output.onClickDisabel();
                }
                break;
            }
            case 4: {
                // output != null
                outputJavaLangObjectNull = (output) != (null);
                if (outputJavaLangObjectNull) {



                    output.onClickEnable();
                }
                break;
            }
            case 1: {
                // output != null
                outputJavaLangObjectNull = (output) != (null);
                if (outputJavaLangObjectNull) {



                    output.dismiss();
                }
                break;
            }
            case 2: {
                // output != null
                outputJavaLangObjectNull = (output) != (null);
                if (outputJavaLangObjectNull) {



                    output.onClickCheck();
                }
                break;
            }
        }
    }
    // dirty flag mapping
    //   flag 0 (0x1L): output.mutImageHead
    //   flag 1 (0x2L): output.outputTitle
    //   flag 2 (0x4L): output
    //   flag 3 (0x8L): null
}
