/*
 * Declares public fields for the views of the register_activity layout: an animation view, two PIN
 * entry views, two text views and six guidelines. It also holds the RegisterViewModel as the
 * bindable register variable. The concrete subclass implements setRegister, and getRegister reads
 * the shared protected field mRegister. Every static inflate and bind overload reaches the
 * data-binding base class with R.layout.register_activity and returns the binding typed as this
 * class.
 */
package ir.valvirex.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.chaos.view.PinView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.ui.activity.register.RegisterViewModel;

/**
 * Abstract because setRegister, which ties the view model to the views, is left to the subclass.
 */
public abstract class RegisterActivityBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final Guideline guideline10;
    @NonNull
    public final Guideline guideline11;
    @NonNull
    public final Guideline guideline6;
    @NonNull
    public final Guideline guideline7;
    @NonNull
    public final Guideline guideline8;
    @NonNull
    public final Guideline guideline9;
    @NonNull
    public final PinView pinView;
    @NonNull
    public final PinView pinView2;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView10;
    /**
     * Starts as null; the subclass's setRegister writes it and getRegister reads it.
     */
    @Bindable
    protected RegisterViewModel mRegister;
    /**
     * Captures each view the subclass found; _localFieldCount tells the base class how many
     * observable fields the subclass watches.
     */
    protected RegisterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView animationView, Guideline guideline10, Guideline guideline11,
        Guideline guideline6, Guideline guideline7, Guideline guideline8, Guideline guideline9,
        PinView pinView, PinView pinView2, TextView textView, TextView textView10) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.guideline10 = guideline10;
        this.guideline11 = guideline11;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.guideline8 = guideline8;
        this.guideline9 = guideline9;
        this.pinView = pinView;
        this.pinView2 = pinView2;
        this.textView = textView;
        this.textView10 = textView10;
    }

    /**
     * Accepts null; what the views then show is decided by the subclass.
     */
    public abstract void setRegister(@Nullable RegisterViewModel register);

    /**
     * Returns the last model stored, possibly null.
     */
    @Nullable
    public RegisterViewModel getRegister() {
        return mRegister;
    }

    /**
     * Uses the default DataBindingComponent; root may be null, and attachToRoot decides whether
     * the inflated tree is added to it.
     */
    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates register_activity and returns the binding for its root.
        return ViewDataBinding.<RegisterActivityBinding>inflateInternal(inflater, R.layout.register_activity, root, attachToRoot, component);
    }

    /**
     * Same as passing a null root and false for attachToRoot.
     */
    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RegisterActivityBinding>inflateInternal(inflater, R.layout.register_activity, null, false, component);
    }

    /**
     * For a view already inflated from register_activity, returns its binding using the default
     * component.
     */
    public static RegisterActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegisterActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the concrete subclass, so the cast to RegisterActivityBinding
        // holds.
        return (RegisterActivityBinding)bind(component, view, R.layout.register_activity);
    }
}
