/*
 * Base binding for the setting_fragment layout: it holds the RecyclerView from that layout and the
 * bindable setting view model, and it offers static inflate and bind entry points. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.setting_fragment, and each bind
 * overload ends in ViewDataBinding.bind, so callers get an object of this type built for that
 * layout. The subclass supplies setSetting.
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
import ir.valvirex.alarm.ui.viewmodel.SettingViewModel;

/**
 * View references and the setting variable for the setting_fragment layout; the grid itself is
 * filled by SettingFragment.
 */
public abstract class SettingFragmentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view with id rec_setting and final afterwards.
   */
  @NonNull
  public final RecyclerView recSetting;

  /**
   * Stays null until setSetting stores a model; getSetting returns it unchanged.
   */
  @Bindable
  protected SettingViewModel mSetting;

  protected SettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recSetting = recSetting;
  }

  public abstract void setSetting(@Nullable SettingViewModel setting);

  @Nullable
  public SettingViewModel getSetting() {
    return mSetting;
  }

  /**
   * Uses the default component; with attachToRoot false, root only lends its layout parameters and
   * the view is not added to it.
   */
  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingFragmentBinding>inflateInternal(inflater, R.layout.setting_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingFragmentBinding>inflateInternal(inflater, R.layout.setting_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from setting_fragment, using the default component.
   */
  public static SettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingFragmentBinding)bind(component, view, R.layout.setting_fragment);
  }
}
