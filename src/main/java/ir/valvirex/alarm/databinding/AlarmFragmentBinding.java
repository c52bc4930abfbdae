/*
 * Typed view access and a model slot for the alarm_fragment layout. The fields hold its animation
 * view, two guidelines, an image view and the alarm list, and mAlarm holds an AlarmViewModel. The
 * static inflate and bind methods build an instance from the layout resource through
 * ViewDataBinding. A concrete subclass supplies setAlarm and the binding logic.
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
import ir.valvirex.alarm.ui.viewmodel.AlarmViewModel;

@SuppressWarnings("unchecked")
public abstract class AlarmFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final RecyclerView recAlarm;

  /**
   * Read by getAlarm. Only a subclass's setAlarm writes it, so it stays null until then.
   */
  @Bindable
  protected AlarmViewModel mAlarm;

  /**
   * The subclass finds the views and passes them in; _localFieldCount is how many observable
   * fields it tracks.
   */
  protected AlarmFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, Guideline guideline4, Guideline guideline5,
      ImageView imageView6, RecyclerView recAlarm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imageView6 = imageView6;
    this.recAlarm = recAlarm;
  }

  public abstract void setAlarm(@Nullable AlarmViewModel alarm);

  @Nullable
  public AlarmViewModel getAlarm() {
    return mAlarm;
  }

  @NonNull
  public static AlarmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlarmFragmentBinding>inflateInternal(inflater, R.layout.alarm_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AlarmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned unattached and without
    // parent layout params.
    return ViewDataBinding.<AlarmFragmentBinding>inflateInternal(inflater, R.layout.alarm_fragment, null, false, component);
  }

  /**
   * For a view already inflated from alarm_fragment, wrapping it instead of inflating a new one.
   */
  public static AlarmFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlarmFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlarmFragmentBinding)bind(component, view, R.layout.alarm_fragment);
  }
}
