/*
 * Declares typed public fields for the views of the question_get_device_status_dialog layout: two
 * buttons, a heading image, two text views, layout containers and guidelines. Every static inflate
 * and bind method ends in the data-binding base class, which builds the concrete binding and hands
 * each view to the protected constructor. The class offers no variable setters, so the fields
 * serve only for direct view access.
 */
package ir.valvirex.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvirex.alarm.R;

/**
 * Abstract so that inflating or binding yields the concrete subclass tied to this layout.
 */
public abstract class QuestionGetDeviceStatusDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNo;
    @NonNull
    public final Button btnYes;
    @NonNull
    public final ConstraintLayout conParent;
    @NonNull
    public final ConstraintLayout constraintLayout4;
    @NonNull
    public final Guideline guideline17;
    @NonNull
    public final Guideline guideline170;
    @NonNull
    public final Guideline guideline18;
    @NonNull
    public final Guideline guideline19;
    @NonNull
    public final Guideline guideline20;
    @NonNull
    public final Guideline guideline21;
    @NonNull
    public final Guideline guideline22;
    @NonNull
    public final ImageView imgHead;
    @NonNull
    public final ConstraintLayout innerLayout;
    @NonNull
    public final LinearLayout linearButton;
    @NonNull
    public final TextView tvDec;
    @NonNull
    public final TextView tvTop;
    /**
     * Stores each view found by the subclass; _localFieldCount tells the base class how many
     * observable fields the subclass watches.
     */
    protected QuestionGetDeviceStatusDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnNo, Button btnYes, ConstraintLayout conParent, ConstraintLayout constraintLayout4,
        Guideline guideline17, Guideline guideline170, Guideline guideline18, Guideline guideline19,
        Guideline guideline20, Guideline guideline21, Guideline guideline22, ImageView imgHead,
        ConstraintLayout innerLayout, LinearLayout linearButton, TextView tvDec, TextView tvTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.conParent = conParent;
        this.constraintLayout4 = constraintLayout4;
        this.guideline17 = guideline17;
        this.guideline170 = guideline170;
        this.guideline18 = guideline18;
        this.guideline19 = guideline19;
        this.guideline20 = guideline20;
        this.guideline21 = guideline21;
        this.guideline22 = guideline22;
        this.imgHead = imgHead;
        this.innerLayout = innerLayout;
        this.linearButton = linearButton;
        this.tvDec = tvDec;
        this.tvTop = tvTop;
    }

    /**
     * Uses the default DataBindingComponent; root may be null, and attachToRoot decides whether
     * the inflated tree is added to it.
     */
    @NonNull
    public static QuestionGetDeviceStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuestionGetDeviceStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for its root view.
        return ViewDataBinding.<QuestionGetDeviceStatusDialogBinding>inflateInternal(inflater, R.layout.question_get_device_status_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, the same as passing null and false to the
     * overload above.
     */
    @NonNull
    public static QuestionGetDeviceStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuestionGetDeviceStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<QuestionGetDeviceStatusDialogBinding>inflateInternal(inflater, R.layout.question_get_device_status_dialog, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static QuestionGetDeviceStatusDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuestionGetDeviceStatusDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds because the layout id selects this binding's concrete subclass.
        return (QuestionGetDeviceStatusDialogBinding)bind(component, view, R.layout.question_get_device_status_dialog);
    }
}
