/*
 * Holds the seven views of the login_activity layout and the login variable, and gives the static
 * ways to obtain a binding for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind, so the object returned is the implementing subclass with its views already
 * set. The getter for login reads the protected field here. Its setter is left to the subclass,
 * which re-reads every observed field when the model changes.
 */
package ir.valvirex.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.ui.activity.login.LoginViewModel;

/**
 * Binding for login_activity: the device card, the password field and the two login buttons,
 * bound to the login variable.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFingerPrint;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView imgDeviceAvatar;

  @NonNull
  public final LinearLayout layoutDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvUserType;

  /**
   * Null until setLogin is called; the subclass ignores clicks while it is null.
   */
  @Bindable
  protected LoginViewModel mLogin;

  /**
   * _localFieldCount is the number of observed fields; the implementing class passes 6, one for
   * each LiveData it watches on the model.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFingerPrint, Button btnLogin, EditText etPassword, ImageView imgDeviceAvatar,
      LinearLayout layoutDevice, TextView tvDeviceName, TextView tvUserType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFingerPrint = btnFingerPrint;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.imgDeviceAvatar = imgDeviceAvatar;
    this.layoutDevice = layoutDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvUserType = tvUserType;
  }

  public abstract void setLogin(@Nullable LoginViewModel login);

  @Nullable
  public LoginViewModel getLogin() {
    return mLogin;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from login_activity.
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
