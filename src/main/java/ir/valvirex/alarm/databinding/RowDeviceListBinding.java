/*
 * Serves as the base type for the device list row layout. It holds the three views and the model,
 * and every static inflate and bind overload resolves R.layout.row_device_list and returns the
 * matching binding from the library. The concrete setModel, and the work of pushing values into
 * the views, live in RowDeviceListBindingImpl.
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
 * One row of the device list: avatar on its background, device name and role icon, all taken
 * from a DeviceItemsSliderModel.
 */
public abstract class RowDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgRole;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Stays null until setModel runs; the subclass writes it, and getModel returns it as is.
   */
  @Bindable
  protected DeviceItemsSliderModel mModel;

  protected RowDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar, ImageView imgRole, TextView tvDeviceName) {
    // The local field count passed up sizes the library's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgRole = imgRole;
    this.tvDeviceName = tvDeviceName;
  }

  public abstract void setModel(@Nullable DeviceItemsSliderModel model);

  @Nullable
  public DeviceItemsSliderModel getModel() {
    return mModel;
  }

  @NonNull
  public static RowDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil. With attachToRoot false, the parent only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDeviceListBinding>inflateInternal(inflater, R.layout.row_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no parent layout params and is not attached.
    return ViewDataBinding.<RowDeviceListBinding>inflateInternal(inflater, R.layout.row_device_list, null, false, component);
  }

  @NonNull
  public static RowDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated. The cast holds only for a view inflated from
    // row_device_list.
    return (RowDeviceListBinding)bind(component, view, R.layout.row_device_list);
  }
}
