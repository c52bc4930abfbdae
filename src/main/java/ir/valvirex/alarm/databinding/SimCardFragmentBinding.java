/*
 * Base binding for sim_card_fragment: it exposes no view fields, only the bindable simcard view
 * model and static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.sim_card_fragment, and each bind overload ends in
 * ViewDataBinding.bind, returning an object of this type.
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

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.ui.viewmodel.settings.SimCardViewmodel;

/**
 * Binding for sim_card_fragment. No view has an id; the three buttons call the simcard model.
 */
public abstract class SimCardFragmentBinding extends ViewDataBinding {
  @Bindable
  protected SimCardViewmodel mSimcard;

  /**
   * Takes no view arguments because no view in the layout has an id.
   */
  protected SimCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass also marks the binding dirty, notifies property callbacks with id 19 and
   * schedules a rebind.
   */
  public abstract void setSimcard(@Nullable SimCardViewmodel simcard);

  /**
   * Returns null until setSimcard has run.
   */
  @Nullable
  public SimCardViewmodel getSimcard() {
    return mSimcard;
  }

  /**
   * Uses the default component; with attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static SimCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimCardFragmentBinding>inflateInternal(inflater, R.layout.sim_card_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is detached.
   */
  @NonNull
  public static SimCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimCardFragmentBinding>inflateInternal(inflater, R.layout.sim_card_fragment, null, false, component);
  }

  public static SimCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SimCardFragmentBinding)bind(component, view, R.layout.sim_card_fragment);
  }
}
