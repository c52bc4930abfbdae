/*
 * Holds direct references to the views of the main_activity layout and two bindable variables, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.main_activity. Setting the variables is left to a subclass because both setters are
 * abstract, and the getters only return the stored fields.
 */
package ir.valvirex.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.ui.activity.main.MainActivityViewModel;
import ir.valvirex.alarm.ui.menu.loop.RecyclerViewLoopMenuAdapter;

/**
 * Binding for main_activity: the header of the main shell, the bottom navigation and the about
 * panel. The main variable drives the header buttons; the adapter variable is only stored.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationView2;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final ImageView imgActiveDevaice;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout rlDeviceActive;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDeviceActive;

  /**
   * Read through getMain; nothing in this class writes it, so a subclass's setMain is what stores
   * into it.
   */
  @Bindable
  protected MainActivityViewModel mMain;

  @Bindable
  protected RecyclerViewLoopMenuAdapter mAdapter;

  /**
   * Views arrive already found and cast, so each final field is set once here; _localFieldCount
   * goes to ViewDataBinding as the number of observed fields it must track.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LottieAnimationView animationView2,
      BottomNavigationView bottomNav, Button btnAdd, ConstraintLayout constraintLayout,
      RelativeLayout container, Guideline guideline23, ImageView imgActiveDevaice, ImageView imgAdd,
      ImageView imgBack, ImageView imgClose, ImageView imgLogo, RelativeLayout rlDeviceActive,
      TextView textView15, Toolbar toolbar, TextView tvDeviceActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.animationView2 = animationView2;
    this.bottomNav = bottomNav;
    this.btnAdd = btnAdd;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.guideline23 = guideline23;
    this.imgActiveDevaice = imgActiveDevaice;
    this.imgAdd = imgAdd;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.imgLogo = imgLogo;
    this.rlDeviceActive = rlDeviceActive;
    this.textView15 = textView15;
    this.toolbar = toolbar;
    this.tvDeviceActive = tvDeviceActive;
  }

  /**
   * Abstract, so the subclass decides whether a new model marks the bindings for a rebind; getMain
   * returns whatever was last stored.
   */
  public abstract void setMain(@Nullable MainActivityViewModel main);

  @Nullable
  public MainActivityViewModel getMain() {
    return mMain;
  }

  public abstract void setAdapter(@Nullable RecyclerViewLoopMenuAdapter adapter);

  @Nullable
  public RecyclerViewLoopMenuAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component from DataBindingUtil; with attachToRoot false the parent is
   * used only for layout parameters.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as passing a null root and false for attachToRoot.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  /**
   * Binds a view that was already inflated from main_activity, so the view fields point into that
   * existing tree instead of a new one.
   */
  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
