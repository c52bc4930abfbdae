/*
 * Base binding for the fingerprint login screen, holding the fingerprint and login buttons plus
 * the bindable mFinger model. setFinger is left to the subclass, which also schedules the rebind,
 * while getFinger just returns the stored model and is null until one is set. The static inflate
 * and bind overloads resolve the layout id finger_auto_login_activity and fall back to
 * DataBindingUtil's default component when none is given.
 */
package ir.valvirex.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.ui.activity.fingerprint.FingerPrintViewModel;

/**
 * Binding for finger_auto_login_activity: a fingerprint button and a password login button, bound
 * to the finger variable.
 */
public abstract class FingerAutoLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFingerPrint;

  @NonNull
  public final Button btnLogin;

  /**
   * The field is protected so the subclass's setter can write it directly. The shown subclass then
   * notifies with property id 6.
   */
  @Bindable
  protected FingerPrintViewModel mFinger;

  protected FingerAutoLoginActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFingerPrint, Button btnLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFingerPrint = btnFingerPrint;
    this.btnLogin = btnLogin;
  }

  /**
   * The shown implementation stores the model, sets a dirty flag, notifies property 6 and requests
   * a rebind.
   */
  public abstract void setFinger(@Nullable FingerPrintViewModel finger);

  @Nullable
  public FingerPrintViewModel getFinger() {
    return mFinger;
  }

  @NonNull
  public static FingerAutoLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FingerAutoLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false, the root view is returned unattached.
    return ViewDataBinding.<FingerAutoLoginActivityBinding>inflateInternal(inflater, R.layout.finger_auto_login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FingerAutoLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FingerAutoLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root view must be attached by the caller.
    return ViewDataBinding.<FingerAutoLoginActivityBinding>inflateInternal(inflater, R.layout.finger_auto_login_activity, null, false, component);
  }

  public static FingerAutoLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FingerAutoLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from finger_auto_login_activity, otherwise the cast to this
    // type cannot hold.
    return (FingerAutoLoginActivityBinding)bind(component, view, R.layout.finger_auto_login_activity);
  }
}
