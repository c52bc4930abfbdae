/*
 * Holds references to the id-bearing views of the output_sub_control_fragment layout plus the
 * output view model variable, and offers static factories that inflate that layout or bind an
 * already inflated view. Every factory goes through ViewDataBinding with
 * R.layout.output_sub_control_fragment, and the overloads without a component fill in
 * DataBindingUtil's default. Storing the variable is left to a subclass's setOutput, while
 * getOutput reads the field back.
 */
package ir.valvirex.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.ui.viewmodel.OutputSubContorlViewModel;

/**
 * View references and the OutputSubContorlViewModel variable for the output_sub_control_fragment
 * layout; the subclass handles observing and click wiring.
 */
public abstract class OutputSubControlFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final Guideline guideline17;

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
  public final ImageView imageView8;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final TextView tvBaner;

  /**
   * Nothing in this class writes it, so getOutput returns null until a subclass stores a model.
   */
  @Bindable
  protected OutputSubContorlViewModel mOutput;

  /**
   * Each view is handed in already cast, so the final fields are set once; _localFieldCount goes
   * to ViewDataBinding as the number of observed fields to track.
   */
  protected OutputSubControlFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout4, Guideline guideline17,
      Guideline guideline18, Guideline guideline19, Guideline guideline20, Guideline guideline21,
      Guideline guideline22, ImageView imageView8, ConstraintLayout innerLayout, TextView tvBaner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout4 = constraintLayout4;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.guideline22 = guideline22;
    this.imageView8 = imageView8;
    this.innerLayout = innerLayout;
    this.tvBaner = tvBaner;
  }

  public abstract void setOutput(@Nullable OutputSubContorlViewModel output);

  @Nullable
  public OutputSubContorlViewModel getOutput() {
    return mOutput;
  }

  /**
   * Inflates under the given parent with the default component; attachToRoot decides whether the
   * new tree is added to that parent.
   */
  @NonNull
  public static OutputSubControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutputSubControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OutputSubControlFragmentBinding>inflateInternal(inflater, R.layout.output_sub_control_fragment, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's root gets no parent layout parameters and is not attached.
   */
  @NonNull
  public static OutputSubControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutputSubControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OutputSubControlFragmentBinding>inflateInternal(inflater, R.layout.output_sub_control_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  @NonNull
  public static OutputSubControlFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutputSubControlFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, so the view must come from output_sub_control_fragment.
    return (OutputSubControlFragmentBinding)bind(component, view, R.layout.output_sub_control_fragment);
  }
}
