/*
 * Serves as the base type for the login-screen device row. It holds imgAvatar, tvDeviceName and
 * the model, and its static inflate and bind overloads all build the binding for
 * R.layout.row_device_list_login through the library. setModel is left to
 * RowDeviceListLoginBindingImpl, which writes mModel and refreshes the views.
 */
package ir.valvirex.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.domain.model.DeviceItemsSliderModel;

/**
 * Row of the device picker: avatar (on its background) and device name of one
 * DeviceItemsSliderModel.
 */
public abstract class RowDeviceListLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Stays null until setModel runs; getModel hands it back unchanged.
   */
  @Bindable
  protected DeviceItemsSliderModel mModel;

  protected RowDeviceListLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar, TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.tvDeviceName = tvDeviceName;
  }

  public abstract void setModel(@Nullable DeviceItemsSliderModel model);

  @Nullable
  public DeviceItemsSliderModel getModel() {
    return mModel;
  }

  @NonNull
  public static RowDeviceListLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil. With attachToRoot false, root is
    // used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDeviceListLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDeviceListLoginBinding>inflateInternal(inflater, R.layout.row_device_list_login, root, attachToRoot, component);
  }

  @NonNull
  public static RowDeviceListLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDeviceListLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller has to attach the row itself.
    return ViewDataBinding.<RowDeviceListLoginBinding>inflateInternal(inflater, R.layout.row_device_list_login, null, false, component);
  }

  public static RowDeviceListLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDeviceListLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_device_list_login.
    return (RowDeviceListLoginBinding)bind(component, view, R.layout.row_device_list_login);
  }
}
