/*
 * Holds the RecyclerView of the list_device_fragment layout and the listDevice variable, and gives
 * the static ways to get a binding for that layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind; either way the object returned is the implementing subclass. The getter
 * reads the protected field here, and the setter is left to the subclass.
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
import ir.valvirex.alarm.ui.viewmodel.ListDeviceViewModel;

/**
 * Views of list_device_fragment and the ListDeviceViewModel variable. The fragment fills the
 * list itself, so the layout binds nothing from the view model.
 */
public abstract class ListDeviceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recListDevice;

  /**
   * Read only through getListDevice; the setter stores it without redrawing anything.
   */
  @Bindable
  protected ListDeviceViewModel mListDevice;

  /**
   * _localFieldCount is the number of observed fields; the implementing class passes 0.
   */
  protected ListDeviceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recListDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recListDevice = recListDevice;
  }

  public abstract void setListDevice(@Nullable ListDeviceViewModel listDevice);

  @Nullable
  public ListDeviceViewModel getListDevice() {
    return mListDevice;
  }

  @NonNull
  public static ListDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListDeviceFragmentBinding>inflateInternal(inflater, R.layout.list_device_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ListDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached and without layout
    // params from a parent.
    return ViewDataBinding.<ListDeviceFragmentBinding>inflateInternal(inflater, R.layout.list_device_fragment, null, false, component);
  }

  @NonNull
  public static ListDeviceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDeviceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from list_device_fragment.
    return (ListDeviceFragmentBinding)bind(component, view, R.layout.list_device_fragment);
  }
}
