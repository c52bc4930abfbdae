/*
 * Defines the binding type for the splash_activity layout. It exposes the Lottie animation view
 * and a text view as public final fields and holds a nullable SplashViewModel variable. Every
 * static inflate and bind factory passes R.layout.splash_activity to ViewDataBinding, which
 * returns the concrete subclass typed as this class, so callers never construct it directly. The
 * setter is abstract so the subclass can mark what changed and schedule a rebind.
 */
package ir.valvirex.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.ui.activity.splash.SplashViewModel;

public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView textView3;

  /**
   * Read by getSplash and written only through the subclass setter. It stays null until setSplash
   * is called.
   */
  @Bindable
  protected SplashViewModel mSplash;

  /**
   * Stores views the subclass has already located. _localFieldCount tells the base class how many
   * observable slots it may register listeners for.
   */
  protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.textView3 = textView3;
  }

  public abstract void setSplash(@Nullable SplashViewModel splash);

  @Nullable
  public SplashViewModel getSplash() {
    return mSplash;
  }

  /**
   * When attachToRoot is true, the inflated hierarchy is added to root. root may be null.
   */
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as passing a null root and false.
   */
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from splash_activity instead of inflating a new one.
   */
  public static SplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SplashActivityBinding)bind(component, view, R.layout.splash_activity);
  }
}
