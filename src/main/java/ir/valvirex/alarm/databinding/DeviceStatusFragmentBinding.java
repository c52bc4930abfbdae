/*
 * Holds the views of the device status fragment layout and the one variable its expressions read,
 * a DeviceStatusViewModel. Guidelines, an image and two linear layouts are kept as final fields.
 * The subclass implements setDeviceStatus, storing the model in mDeviceStatus and scheduling a
 * rebind, while getDeviceStatus just returns that field. Instances come from the static inflate
 * and bind methods, all tied to R.layout.device_status_fragment.
 */
package ir.valvirex.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.ui.viewmodel.DeviceStatusViewModel;

public abstract class DeviceStatusFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline27;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linear4;

  @Bindable
  protected DeviceStatusViewModel mDeviceStatus;

  /**
   * localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 7, one for each LiveData it watches.
   */
  protected DeviceStatusFragmentBinding(@Nullable final Object bindingComponent,
      @NonNull final View root, final int localFieldCount, @NonNull final Guideline guideline27,
      @NonNull final Guideline guideline28, @NonNull final ImageView imageView6,
      @NonNull final LinearLayout linear3, @NonNull final LinearLayout linear4) {
    super(bindingComponent, root, localFieldCount);
    this.guideline27 = guideline27;
    this.guideline28 = guideline28;
    this.imageView6 = imageView6;
    this.linear3 = linear3;
    this.linear4 = linear4;
  }

  /**
   * Implementations must both store the model and mark the binding dirty; storing it alone would
   * leave the views showing old values.
   */
  public abstract void setDeviceStatus(@Nullable DeviceStatusViewModel deviceStatus);

  @Nullable
  public DeviceStatusViewModel getDeviceStatus() {
    return mDeviceStatus;
  }

  /**
   * Uses the default component; root gives layout params and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static DeviceStatusFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceStatusFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<DeviceStatusFragmentBinding>inflateInternal(inflater, R.layout.device_status_fragment, root, attachToRoot, component);
  }

  /**
   * With no parent, the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static DeviceStatusFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceStatusFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<DeviceStatusFragmentBinding>inflateInternal(inflater, R.layout.device_status_fragment, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from device_status_fragment.
   */
  public static DeviceStatusFragmentBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceStatusFragmentBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (DeviceStatusFragmentBinding)bind(component, view, R.layout.device_status_fragment);
  }
}
