/*
 * Declares the typed views of add_device_fragment as final fields and one bindable
 * AddDeviceViewModel slot. The inflate and bind helpers resolve the layout through ViewDataBinding
 * with R.layout.add_device_fragment and return the concrete subclass. The subclass constructor
 * passes the found views to the constructor here, and setAddDevice supplies the model that later
 * binding passes read. A caller inflates or binds first, then sets the model; getAddDevice returns
 * null until then.
 */
package ir.valvirex.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.ui.viewmodel.AddDeviceViewModel;

/**
 * Views of add_device_fragment and the AddDeviceViewModel variable; the subclass binds the form
 * fields, the pickers and the visibility of the SIM type, operator and charge template rows.
 */
public abstract class AddDeviceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final EditText etDevicePassword;

  @NonNull
  public final EditText etOperatorType;

  @NonNull
  public final EditText etSimNumber;

  @NonNull
  public final EditText etSimType;

  @NonNull
  public final EditText etTemplateChargeRequest;

  @NonNull
  public final EditText etUserType;

  /**
   * Several row containers are RelativeLayout and three are LinearLayout (rlOperator, rlTypeSim,
   * rlUserType); a layout change to any of them must keep the declared type.
   */
  @NonNull
  public final RelativeLayout flAdd;

  @NonNull
  public final RelativeLayout rlDevicePassword;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final LinearLayout rlOperator;

  @NonNull
  public final RelativeLayout rlSimNumber;

  @NonNull
  public final RelativeLayout rlTemplateCharge;

  @NonNull
  public final LinearLayout rlTypeSim;

  @NonNull
  public final LinearLayout rlUserType;

  @NonNull
  public final TextView tvAvatarTitle;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Holds the model passed to setAddDevice; it is null until that call.
   */
  @Bindable
  protected AddDeviceViewModel mAddDevice;

  /**
   * Each parameter is stored unchanged, so the caller must pass the views in this exact order.
   */
  protected AddDeviceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDeviceName, EditText etDevicePassword, EditText etOperatorType,
      EditText etSimNumber, EditText etSimType, EditText etTemplateChargeRequest,
      EditText etUserType, RelativeLayout flAdd, RelativeLayout rlDevicePassword,
      RelativeLayout rlName, LinearLayout rlOperator, RelativeLayout rlSimNumber,
      RelativeLayout rlTemplateCharge, LinearLayout rlTypeSim, LinearLayout rlUserType,
      TextView tvAvatarTitle, TextView tvPhoneNumber) {
    // _localFieldCount is the number of observable fields the subclass tracks; ViewDataBinding
    // sizes its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDeviceName = etDeviceName;
    this.etDevicePassword = etDevicePassword;
    this.etOperatorType = etOperatorType;
    this.etSimNumber = etSimNumber;
    this.etSimType = etSimType;
    this.etTemplateChargeRequest = etTemplateChargeRequest;
    this.etUserType = etUserType;
    this.flAdd = flAdd;
    this.rlDevicePassword = rlDevicePassword;
    this.rlName = rlName;
    this.rlOperator = rlOperator;
    this.rlSimNumber = rlSimNumber;
    this.rlTemplateCharge = rlTemplateCharge;
    this.rlTypeSim = rlTypeSim;
    this.rlUserType = rlUserType;
    this.tvAvatarTitle = tvAvatarTitle;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  /**
   * The implementation stores the model and marks its dependent bindings dirty so the form is
   * refreshed on the next pass.
   */
  public abstract void setAddDevice(@Nullable AddDeviceViewModel addDevice);

  @Nullable
  public AddDeviceViewModel getAddDevice() {
    return mAddDevice;
  }

  @NonNull
  public static AddDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With a non-null root and attachToRoot false,
    // the root only supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id both selects what is inflated and decides which binding class is created for
    // it.
    return ViewDataBinding.<AddDeviceFragmentBinding>inflateInternal(inflater, R.layout.add_device_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false match the single-argument overload above.
    return ViewDataBinding.<AddDeviceFragmentBinding>inflateInternal(inflater, R.layout.add_device_fragment, null, false, component);
  }

  @NonNull
  public static AddDeviceFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view; the view must come from add_device_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDeviceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout id maps to this binding type; a view from another
    // layout fails here.
    return (AddDeviceFragmentBinding)bind(component, view, R.layout.add_device_fragment);
  }
}
