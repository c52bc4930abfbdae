/*
 * Holds the five views of change_app_password_dialog: three password entries and the cancel and
 * confirm buttons. The static inflate and bind overloads all resolve the layout through
 * ViewDataBinding with R.layout.change_app_password_dialog and cast the result to this type. The
 * overloads without a component argument pass DataBindingUtil's default component to the ones that
 * take it.
 */
package ir.valvirex.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvirex.alarm.R;

/**
 * View references only, for the change_app_password_dialog layout; it declares no variables, so
 * there is nothing to set and nothing observed.
 */
public abstract class ChangeAppPasswordDialogBinding extends ViewDataBinding {
  /**
   * Field names match the layout ids, so btnCancle is the view with id btn_cancle.
   */
  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etNewPasswordRepeat;

  @NonNull
  public final EditText etOldPassword;

  /**
   * Stores each view as given, so a subclass must pass them in this parameter order.
   */
  protected ChangeAppPasswordDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancle, Button btnConfirm, EditText etNewPassword,
      EditText etNewPasswordRepeat, EditText etOldPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancle = btnCancle;
    this.btnConfirm = btnConfirm;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordRepeat = etNewPasswordRepeat;
    this.etOldPassword = etOldPassword;
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout parameters for the
   * inflated view.
   */
  @NonNull
  public static ChangeAppPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeAppPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the XML to inflate and the binding class created for it.
    return ViewDataBinding.<ChangeAppPasswordDialogBinding>inflateInternal(inflater, R.layout.change_app_password_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeAppPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeAppPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangeAppPasswordDialogBinding>inflateInternal(inflater, R.layout.change_app_password_dialog, null, false, component);
  }

  /**
   * For a view already inflated from change_app_password_dialog.
   */
  public static ChangeAppPasswordDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeAppPasswordDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the view came from a layout whose binding is of another type.
    return (ChangeAppPasswordDialogBinding)bind(component, view, R.layout.change_app_password_dialog);
  }
}
