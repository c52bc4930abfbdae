/*
 * Declares typed view fields for the manage-device sheet layout, a protected mModel holding a
 * ManageDeviceSheetViewModel, and static inflate and bind factories. The constructor fills the ten
 * view fields once. The factories without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads pass
 * R.layout.manage_device_sheet_fragment to the library, which builds the concrete binding for that
 * layout. setModel is abstract, so storing the model and reacting to it belong to the subclass.
 */
package ir.valvirex.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.ui.viewmodel.ManageDeviceSheetViewModel;

public abstract class ManageDeviceSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final TextView tvBaner;

  @Bindable
  protected ManageDeviceSheetViewModel mModel;

  protected ManageDeviceSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout4, Guideline guideline17,
      Guideline guideline18, Guideline guideline19, Guideline guideline20, Guideline guideline21,
      Guideline guideline22, ImageView imageView8, ConstraintLayout innerLayout, TextView tvBaner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout4 = constraintLayout4;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.guideline22 = guideline22;
    this.imageView8 = imageView8;
    this.innerLayout = innerLayout;
    this.tvBaner = tvBaner;
  }

  /**
   * An implementation stores the model and schedules a rebind. Until it does, getModel returns
   * null.
   */
  public abstract void setModel(@Nullable ManageDeviceSheetViewModel model);

  @Nullable
  public ManageDeviceSheetViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ManageDeviceSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageDeviceSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and returns the binding typed as this class. attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<ManageDeviceSheetFragmentBinding>inflateInternal(inflater, R.layout.manage_device_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ManageDeviceSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageDeviceSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned view has no parent and gets no
    // layout params from a container.
    return ViewDataBinding.<ManageDeviceSheetFragmentBinding>inflateInternal(inflater, R.layout.manage_device_sheet_fragment, null, false, component);
  }

  @NonNull
  public static ManageDeviceSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageDeviceSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for an already inflated view. The
    // result is then cast to this abstract type.
    return (ManageDeviceSheetFragmentBinding)bind(component, view, R.layout.manage_device_sheet_fragment);
  }
}
