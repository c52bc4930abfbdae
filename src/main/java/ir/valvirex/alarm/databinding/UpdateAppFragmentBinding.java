/*
 * Base binding for update_app_fragment: it exposes a text view and two buttons as final fields and
 * offers static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.update_app_fragment, and each bind overload ends
 * in ViewDataBinding.bind.
 */
package ir.valvirex.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvirex.alarm.R;

/**
 * View references of update_app_fragment. UpdateDesDialog reads these views by id; there are no
 * variables.
 */
public abstract class UpdateAppFragmentBinding extends ViewDataBinding {
  /**
   * btnNo, btnYes and tvDescribe are set once in the constructor, which takes them in that order.
   */
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView tvDescribe;

  protected UpdateAppFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNo, Button btnYes, TextView tvDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvDescribe = tvDescribe;
  }

  /**
   * Uses the default component; with attachToRoot false, root only lends layout parameters and the
   * view is not added to it.
   */
  @NonNull
  public static UpdateAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdateAppFragmentBinding>inflateInternal(inflater, R.layout.update_app_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  @NonNull
  public static UpdateAppFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UpdateAppFragmentBinding>inflateInternal(inflater, R.layout.update_app_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from update_app_fragment, using the default component.
   */
  public static UpdateAppFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateAppFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (UpdateAppFragmentBinding)bind(component, view, R.layout.update_app_fragment);
  }
}
