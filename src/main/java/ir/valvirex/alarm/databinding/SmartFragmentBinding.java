/*
 * Base binding for smart_fragment: it holds the RecyclerView with id rec_smart and the bindable
 * smart view model, and it offers static inflate and bind entry points. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.smart_fragment, and each bind overload ends in
 * ViewDataBinding.bind. The subclass supplies setSmart.
 */
package ir.valvirex.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.ui.viewmodel.SmartViewModel;

/**
 * Views of smart_fragment and the SmartViewModel variable. The fragment fills the list itself.
 */
public abstract class SmartFragmentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final afterwards.
   */
  @NonNull
  public final RecyclerView recSmart;

  /**
   * Null until setSmart stores a model; getSmart returns it as stored.
   */
  @Bindable
  protected SmartViewModel mSmart;

  protected SmartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recSmart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recSmart = recSmart;
  }

  public abstract void setSmart(@Nullable SmartViewModel smart);

  @Nullable
  public SmartViewModel getSmart() {
    return mSmart;
  }

  /**
   * Uses the default component; with attachToRoot false, root only lends layout parameters and
   * does not receive the view.
   */
  @NonNull
  public static SmartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmartFragmentBinding>inflateInternal(inflater, R.layout.smart_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and carries no parent layout
   * parameters.
   */
  @NonNull
  public static SmartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmartFragmentBinding>inflateInternal(inflater, R.layout.smart_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from smart_fragment, using the default component.
   */
  @NonNull
  public static SmartFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmartFragmentBinding)bind(component, view, R.layout.smart_fragment);
  }
}
