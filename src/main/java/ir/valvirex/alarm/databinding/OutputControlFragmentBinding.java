/*
 * Declares typed view fields for the output control layout: a Lottie animation view, two
 * guidelines, an image and the RecyclerView recOutput. It also holds a protected mOutput of type
 * OutputContorlViewModel. The static inflate and bind methods resolve
 * R.layout.output_control_fragment through the data binding library, and the overloads without a
 * component supply DataBindingUtil's default one. setOutput is abstract, so storing the view model
 * and reacting to it are left to a concrete subclass.
 */
package ir.valvirex.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.ui.viewmodel.OutputContorlViewModel;

public abstract class OutputControlFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final RecyclerView recOutput;

  @Bindable
  protected OutputContorlViewModel mOutput;

  protected OutputControlFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, Guideline guideline4,
      Guideline guideline5, ImageView imageView6, RecyclerView recOutput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imageView6 = imageView6;
    this.recOutput = recOutput;
  }

  public abstract void setOutput(@Nullable OutputContorlViewModel output);

  @Nullable
  public OutputContorlViewModel getOutput() {
    return mOutput;
  }

  @NonNull
  public static OutputControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutputControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. The result is typed as this
    // binding class.
    return ViewDataBinding.<OutputControlFragmentBinding>inflateInternal(inflater, R.layout.output_control_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OutputControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutputControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: root is null and attachToRoot is false.
    return ViewDataBinding.<OutputControlFragmentBinding>inflateInternal(inflater, R.layout.output_control_fragment, null, false, component);
  }

  @NonNull
  public static OutputControlFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutputControlFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The layout id tells the library which binding to
    // create before the cast.
    return (OutputControlFragmentBinding)bind(component, view, R.layout.output_control_fragment);
  }
}
