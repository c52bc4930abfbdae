/*
 * Typed view access and a model slot for the alarm_sub_fragment layout: two constraint layouts,
 * six guidelines, an image view and the tvBaner text view, plus mAlarm, an AlarmSubViewModel. The
 * static methods inflate or bind the layout resource through ViewDataBinding and return the
 * concrete binding. That binding's setAlarm stores the model and schedules the view updates.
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
import ir.valvirex.alarm.ui.viewmodel.AlarmSubViewModel;

@SuppressWarnings("unchecked")
public abstract class AlarmSubFragmentBinding extends ViewDataBinding {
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
   * Null until setAlarm runs; getAlarm returns it as is.
   */
  @Bindable
  protected AlarmSubViewModel mAlarm;

  /**
   * Views arrive in parameter order from the subclass. Six share the Guideline type and two share
   * the ConstraintLayout type, so a swapped argument still compiles but points a field at the
   * wrong view.
   */
  protected AlarmSubFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout4, Guideline guideline17, Guideline guideline18,
      Guideline guideline19, Guideline guideline20, Guideline guideline21, Guideline guideline22,
      ImageView imageView8, ConstraintLayout innerLayout, TextView tvBaner) {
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

  /**
   * The subclass both stores the model and marks its dependent views for update.
   */
  public abstract void setAlarm(@Nullable AlarmSubViewModel alarm);

  @Nullable
  public AlarmSubViewModel getAlarm() {
    return mAlarm;
  }

  @NonNull
  public static AlarmSubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component; when attachToRoot is true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmSubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlarmSubFragmentBinding>inflateInternal(inflater, R.layout.alarm_sub_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AlarmSubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmSubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<AlarmSubFragmentBinding>inflateInternal(inflater, R.layout.alarm_sub_fragment, null, false, component);
  }

  public static AlarmSubFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from alarm_sub_fragment instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlarmSubFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlarmSubFragmentBinding)bind(component, view, R.layout.alarm_sub_fragment);
  }
}
