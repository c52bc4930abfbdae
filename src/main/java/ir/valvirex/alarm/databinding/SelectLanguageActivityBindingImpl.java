/*
 * Connects the language selection layout to a LanguageViewModel by routing clicks on four option
 * boxes to the model's submit methods. The constructor resolves 15 view slots, creates one
 * OnClickListener per box with its own source id, and invalidates. The first executeBindings then
 * attaches those listeners. A click comes back through _internalCallbackOnClick, which reads
 * mLanguage at that moment and calls the matching onSubmit method only when a model is set. As a
 * result, setLanguage changes where later clicks go without reattaching any listener.
 */
package ir.valvirex.alarm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.valvirex.alarm.R;

/**
 * Implementing Listener lets each OnClickListener call back into _internalCallbackOnClick with the
 * source id it was built with.
 */
public class SelectLanguageActivityBindingImpl extends SelectLanguageActivityBinding implements ir.valvirex.alarm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 (the root) and slots 1 to 4 (the four boxes) have no entry here. Those are the views
     * whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.constraintLayout_box_list, 6);
        sViewsWithIds.put(R.id.img_en, 7);
        sViewsWithIds.put(R.id.tv_en, 8);
        sViewsWithIds.put(R.id.img_ch, 9);
        sViewsWithIds.put(R.id.tv_ch, 10);
        sViewsWithIds.put(R.id.img_far, 11);
        sViewsWithIds.put(R.id.tv_far, 12);
        sViewsWithIds.put(R.id.img_ar, 13);
        sViewsWithIds.put(R.id.tv_ar, 14);
    }
    /**
     * Root ConstraintLayout from slot 0, kept here because the superclass has no parameter for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * The callback numbers in the field names differ from their source ids: mCallback32, 33, 34
     * and 35 carry ids 1, 2, 3 and 4. Box N is wired to the listener with source id N.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public SelectLanguageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: root 0, boxes 1 to 4, and 5 to 14 from sViewsWithIds, so the size is the
        // highest slot, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SelectLanguageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass parameters. For example, imgAr takes
        // bindings[13], which sViewsWithIds assigns to R.id.img_ar.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clears the tags that mapBindings used to find these boxes, which have no entry in
        // sViewsWithIds.
        this.constraintLayoutBox1.setTag(null);
        this.constraintLayoutBox2.setTag(null);
        this.constraintLayoutBox3.setTag(null);
        this.constraintLayoutBox4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 3);
        // All four listeners exist before invalidateAll, so the scheduled executeBindings never
        // attaches a null listener.
        mCallback35 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 4);
        mCallback32 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 1);
        mCallback33 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not ORed, so a pending 0x1 from setLanguage becomes 0x2.
                // Nothing checks 0x1, so no work is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, such as 0x1 after setLanguage, even though that bit alone
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 matches the id that setLanguage passes to notifyPropertyChanged. A
        // non-LanguageViewModel value with id 9 throws ClassCastException at the cast, while null
        // is accepted. Any other id leaves state untouched and yields false.
        if (9 == variableId) {
            setLanguage((ir.valvirex.alarm.ui.activity.language.LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLanguage(@Nullable ir.valvirex.alarm.ui.activity.language.LanguageViewModel Language) {
        // The field is stored outside the lock, and only the dirty bit update is synchronized.
        this.mLanguage = Language;
        synchronized(this) {
            // ORing keeps a pending 0x2. A setLanguage call made before the first rebind therefore
            // still leaves the listeners to be attached, for example 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own bindable properties, not the views.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and clearing it under the lock means changes made while the views are
        // updated set fresh bits and get another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.valvirex.alarm.ui.activity.language.LanguageViewModel language = mLanguage;
        // Only the 0x2 bit attaches listeners, so a mask of 0x1 alone does nothing here. Clicks
        // read mLanguage when they happen, so they pick up the new model anyway.
        if ((dirtyFlags & 0x2L) != 0) {
            this.constraintLayoutBox1.setOnClickListener(mCallback32);
            this.constraintLayoutBox2.setOnClickListener(mCallback33);
            this.constraintLayoutBox3.setOnClickListener(mCallback34);
            this.constraintLayoutBox4.setOnClickListener(mCallback35);
        }
    }

    // sourceId 1..4: English, Chinese, Farsi, Arabic boxes
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id outside 1 to 4 matches no case, and the click does nothing.
        switch(sourceId) {
            case 1: {
                // The model is read at click time rather than at bind time. A click made before
                // setLanguage, or after it was given null, is therefore ignored.
                ir.valvirex.alarm.ui.activity.language.LanguageViewModel language = mLanguage;
                // language != null
                boolean languageJavaLangObjectNull = (language) != (null);
                if (languageJavaLangObjectNull) {
                    language.onSubmitEnglish();
                }
                break;
            }
            case 2: {
                ir.valvirex.alarm.ui.activity.language.LanguageViewModel language = mLanguage;
                // language != null
                boolean languageJavaLangObjectNull = (language) != (null);
                if (languageJavaLangObjectNull) {
                    language.onSubmitChinese();
                }
                break;
            }
            case 3: {
                ir.valvirex.alarm.ui.activity.language.LanguageViewModel language = mLanguage;
                // language != null
                boolean languageJavaLangObjectNull = (language) != (null);
                if (languageJavaLangObjectNull) {
                    language.onSubmitFarsi();
                }
                break;
            }
            case 4: {
                ir.valvirex.alarm.ui.activity.language.LanguageViewModel language = mLanguage;
                // language != null
                boolean languageJavaLangObjectNull = (language) != (null);
                if (languageJavaLangObjectNull) {
                    language.onSubmitArabian();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
    flag mapping end*/
}
