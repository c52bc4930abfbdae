/*
 * Connects the main screen layout to a MainActivityViewModel. It maps the layout's views into
 * fields and turns three LiveData<Boolean> values into VISIBLE or GONE for the add button, the
 * logo image and an inner ConstraintLayout. It also routes four click listeners back to the view
 * model. Setters and LiveData change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and updates just the views
 * whose bits were set. Clicks do nothing until setMain, or setVariable with id 12, supplies a view
 * model, because the click handler skips them while it is null.
 */
package ir.valvirex.alarm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.valvirex.alarm.R;

/**
 * Implements the click-callback Listener so that each OnClickListener built in the constructor
 * calls back into _internalCallbackOnClick with its own numeric source id.
 */
public class MainActivityBindingImpl extends MainActivityBinding implements ir.valvirex.alarm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are only looked up by id get fixed slots 6 to 16 in the array filled by
        // mapBindings. Slots 0 to 5 hold the tagged views that the constructor casts, for example
        // bindings[3] for btnAdd and bindings[4] for mboundView4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.rl_device_active, 7);
        sViewsWithIds.put(R.id.img_active_devaice, 8);
        sViewsWithIds.put(R.id.img_back, 9);
        sViewsWithIds.put(R.id.tv_device_active, 10);
        sViewsWithIds.put(R.id.animation_view, 11);
        sViewsWithIds.put(R.id.bottom_nav, 12);
        sViewsWithIds.put(R.id.constraintLayout, 13);
        sViewsWithIds.put(R.id.animation_view2, 14);
        sViewsWithIds.put(R.id.textView15, 15);
        sViewsWithIds.put(R.id.guideline23, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on: mCallback5 is
     * 1, mCallback6 is 2, mCallback7 is 3 and mCallback8 is 4.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total number of view slots. mapBindings walks the root view hierarchy and
        // returns an Object[] of that length, indexed by the numbers in sViewsWithIds and by the
        // tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 given to the superclass is the count of local observable fields, matching
        // registrations 0 to 2 in executeBindings. Each cast assumes the view type found at that
        // slot, so a layout with a different type there throws ClassCastException here.
        super(bindingComponent, root, 3
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[12]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views, which
        // frees each view's tag for other use.
        this.btnAdd.setTag(null);
        this.container.setTag(null);
        this.imgAdd.setTag(null);
        this.imgClose.setTag(null);
        this.imgLogo.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback8 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 4);
        mCallback6 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 2);
        mCallback7 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 3);
        mCallback5 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets only bit 0x20, and 0x20 is part of every mask in executeBindings
        // (0x29, 0x2a, 0x2c). The first pass therefore attaches the listeners and computes all
        // three visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: pending bits are replaced by 0x20, which is
                // enough because 0x20 alone passes every check in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change was recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ids 12 and 1 are accepted. Any other id returns false so the caller knows
        // nothing was stored.
        if (12 == variableId) {
            setMain((ir.valvirex.alarm.ui.activity.main.MainActivityViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((ir.valvirex.alarm.ui.menu.loop.RecyclerViewLoopMenuAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in all three masks 0x29, 0x2a and 0x2c. The next pass therefore re-reads
     * buttonAdd, logoGap and showDevicelayout from the new object and moves the LiveData observers
     * onto it.
     */
    public void setMain(@Nullable ir.valvirex.alarm.ui.activity.main.MainActivityViewModel Main) {
        this.mMain = Main;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind, so calling it
     * changes no view.
     */
    public void setAdapter(@Nullable ir.valvirex.alarm.ui.menu.loop.RecyclerViewLoopMenuAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // buttonAdd, 1 for logoGap and 2 for showDevicelayout. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMainButtonAdd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMainLogoGap((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMainShowDevicelayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainButtonAdd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainButtonAdd, int fieldId) {
        // Only fieldId 0 marks the value dirty and returns true. Any other field id returns false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainLogoGap(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainLogoGap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainShowDevicelayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainShowDevicelayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The dirty bits are copied and zeroed under the lock. A change that arrives while views
        // are being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mainButtonAdd = null;
        int mainButtonAddViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mainLogoGap = null;
        int mainLogoGapViewVISIBLEViewGONE = 0;
        java.lang.Boolean mainShowDevicelayoutGetValue = null;
        int mainShowDevicelayoutViewVISIBLEViewGONE = 0;
        ir.valvirex.alarm.ui.activity.main.MainActivityViewModel main = mMain;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mainShowDevicelayout = null;
        java.lang.Boolean mainButtonAddGetValue = null;
        java.lang.Boolean mainLogoGapGetValue = null;

        // 0x2f is the union of bits 0x1, 0x2, 0x4, 0x8 and 0x20. If none of them is set, no
        // LiveData is read at all.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 combines buttonAdd (0x1), main (0x8) and full refresh (0x20). Example: after
            // setMain alone, dirtyFlags is 0x8, and 0x8 & 0x29 = 0x8, so this block runs. After
            // only a logoGap change (0x2), 0x2 & 0x29 = 0, so the add button is left as it is.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (main != null) {
                        // read main.buttonAdd
                        mainButtonAdd = main.buttonAdd;
                    }
                    // Moves the slot 0 observer onto the current LiveData, or drops it when main
                    // is null. A later setValue on buttonAdd then returns through onFieldChange
                    // case 0.
                    updateLiveDataRegistration(0, mainButtonAdd);


                    if (mainButtonAdd != null) {
                        // read main.buttonAdd.getValue()
                        mainButtonAddGetValue = mainButtonAdd.getValue();
                    }


                    // read safeUnbox(main.buttonAdd.getValue())
                    boolean mainButtonAddGetValueJavaLangObjectNull = false;


                    // Manual unboxing: a null view model, LiveData or value each give false, so
                    // the view falls back to GONE instead of throwing.
                    mainButtonAddGetValueJavaLangObjectNull = (mainButtonAddGetValue) != (null);
                    if (mainButtonAddGetValueJavaLangObjectNull) {


                        mainButtonAddGetValueJavaLangObjectNull = mainButtonAddGetValue;
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(mainButtonAddGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(main.buttonAdd.getValue()) ? View.VISIBLE : View.GONE
                    mainButtonAddViewVISIBLEViewGONE = ((mainButtonAddGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x2a combines logoGap (0x2), main (0x8) and full refresh (0x20). The same rule, null
            // means GONE, applies to the logo image.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (main != null) {
                        // read main.logoGap
                        mainLogoGap = main.logoGap;
                    }
                    updateLiveDataRegistration(1, mainLogoGap);


                    if (mainLogoGap != null) {
                        // read main.logoGap.getValue()
                        mainLogoGapGetValue = mainLogoGap.getValue();
                    }


                    // read safeUnbox(main.logoGap.getValue())
                    boolean mainLogoGapGetValueJavaLangObjectNull = false;


                    mainLogoGapGetValueJavaLangObjectNull = (mainLogoGapGetValue) != (null);
                    if (mainLogoGapGetValueJavaLangObjectNull) {


                        mainLogoGapGetValueJavaLangObjectNull = mainLogoGapGetValue;
                    }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(mainLogoGapGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(main.logoGap.getValue()) ? View.VISIBLE : View.GONE
                    mainLogoGapViewVISIBLEViewGONE = ((mainLogoGapGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x2c combines showDevicelayout (0x4), main and full refresh. The result drives the
            // visibility of the ConstraintLayout held in mboundView4.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (main != null) {
                        // read main.showDevicelayout
                        mainShowDevicelayout = main.showDevicelayout;
                    }
                    updateLiveDataRegistration(2, mainShowDevicelayout);


                    if (mainShowDevicelayout != null) {
                        // read main.showDevicelayout.getValue()
                        mainShowDevicelayoutGetValue = mainShowDevicelayout.getValue();
                    }


                    // read safeUnbox(main.showDevicelayout.getValue())
                    boolean mainShowDevicelayoutGetValueJavaLangObjectNull = false;


                    mainShowDevicelayoutGetValueJavaLangObjectNull = (mainShowDevicelayoutGetValue) != (null);
                    if (mainShowDevicelayoutGetValueJavaLangObjectNull) {


                        mainShowDevicelayoutGetValueJavaLangObjectNull = mainShowDevicelayoutGetValue;
                    }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(mainShowDevicelayoutGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(main.showDevicelayout.getValue()) ? View.VISIBLE : View.GONE
                    mainShowDevicelayoutViewVISIBLEViewGONE = ((mainShowDevicelayoutGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only when the full refresh bit 0x20 is set, which invalidateAll
        // does. The callback objects are final, so nothing here needs to change afterwards.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnAdd.setOnClickListener(mCallback7);
            this.imgAdd.setOnClickListener(mCallback5);
            this.imgClose.setOnClickListener(mCallback8);
            this.imgLogo.setOnClickListener(mCallback6);
        }
        // The write checks reuse the masks of the read blocks, so a view is touched only when its
        // value was recomputed in this pass. Otherwise the local default 0, which is View.VISIBLE,
        // would be applied.
        if ((dirtyFlags & 0x29L) != 0) {

            this.btnAdd.setVisibility(mainButtonAddViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.imgLogo.setVisibility(mainLogoGapViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.mboundView4.setVisibility(mainShowDevicelayoutViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mMain != null
        boolean mMainJavaLangObjectNull = false;
        // mMain
        ir.valvirex.alarm.ui.activity.main.MainActivityViewModel mMain = this.mMain;



        // mMain is read once into a local, so the null check and the call use the same object.
        // While no view model is set, every click is dropped.
        mMainJavaLangObjectNull = (mMain) != (null);
        if (mMainJavaLangObjectNull) {
            // The source ids match the constructor: 1 is imgAdd and passes the clicked view to
            // onAddClick, 2 is imgLogo and calls onAboutmePage(true), 3 is btnAdd and calls
            // onAddrxBus, and 4 is imgClose and calls onAboutmePage(false).
            switch(sourceId) {
                case 1: {
                    mMain.onAddClick(callbackArg_0);
                    break;
                }
                case 2: {
                    mMain.onAboutmePage(true);
                    break;
                }
                case 3: {
                    mMain.onAddrxBus();
                    break;
                }
                case 4: {
                    mMain.onAboutmePage(false);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): main.buttonAdd
        flag 1 (0x2L): main.logoGap
        flag 2 (0x4L): main.showDevicelayout
        flag 3 (0x8L): main
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
    flag mapping end*/
}
