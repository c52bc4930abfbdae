/*
 * Defines the binding type for sub_setting_fragment. It exposes a Lottie animation view, two
 * guidelines, an image view and the recSub RecyclerView, and holds a nullable SubSettingViewModel.
 * Every static inflate and bind factory passes R.layout.sub_setting_fragment to ViewDataBinding,
 * which returns the concrete subclass as this type. setSub is abstract so the subclass can mark
 * state dirty and schedule a rebind.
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
import ir.valvirex.alarm.ui.viewmodel.settings.SubSettingViewModel;

public abstract class SubSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView6;

  /**
   * Exposed for code outside the layout. The binding's own update logic sets nothing on it.
   */
  @NonNull
  public final RecyclerView recSub;

  /**
   * Stays null until setSub runs. getSub returns whatever was last set.
   */
  @Bindable
  protected SubSettingViewModel mSub;

  /**
   * Each view field is assigned once from views the subclass already located. _localFieldCount
   * sizes the base class's observable slots.
   */
  protected SubSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, Guideline guideline4, Guideline guideline5,
      ImageView imageView6, RecyclerView recSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imageView6 = imageView6;
    this.recSub = recSub;
  }

  public abstract void setSub(@Nullable SubSettingViewModel sub);

  @Nullable
  public SubSettingViewModel getSub() {
    return mSub;
  }

  /**
   * attachToRoot true adds the inflated views to root. root may be null.
   */
  @NonNull
  public static SubSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component goes straight to inflateInternal. The overloads without it use DataBindingUtil's
   * default.
   */
  @NonNull
  @Deprecated
  public static SubSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubSettingFragmentBinding>inflateInternal(inflater, R.layout.sub_setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SubSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubSettingFragmentBinding>inflateInternal(inflater, R.layout.sub_setting_fragment, null, false, component);
  }

  /**
   * Expects a view that was inflated from sub_setting_fragment.
   */
  public static SubSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubSettingFragmentBinding)bind(component, view, R.layout.sub_setting_fragment);
  }
}
