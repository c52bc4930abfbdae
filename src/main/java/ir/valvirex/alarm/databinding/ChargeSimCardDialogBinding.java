/*
 * Abstract base for the charge_sim_card_dialog binding that holds final references to a cancel
 * button, a confirm button and a text field. Its static factories either inflate the layout or
 * attach to a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which give the layout id to
 * ViewDataBinding so that the generated implementation is created.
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
 * View references only, for the charge_sim_card_dialog layout; it declares no variables, so
 * there is nothing to set and nothing observed.
 */
public abstract class ChargeSimCardDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etCharge;

  /**
   * Subclasses pass in the views they found; the int is the number of observable slots, which the
   * shown implementation sets to 0.
   */
  protected ChargeSimCardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancle, Button btnConfirm, EditText etCharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancle = btnCancle;
    this.btnConfirm = btnConfirm;
    this.etCharge = etCharge;
  }

  @NonNull
  public static ChargeSimCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChargeSimCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. root may be null, and then
    // no layout parameters come from a parent.
    return ViewDataBinding.<ChargeSimCardDialogBinding>inflateInternal(inflater, R.layout.charge_sim_card_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChargeSimCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChargeSimCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent and without attaching, so the caller adds the returned root
    // view itself.
    return ViewDataBinding.<ChargeSimCardDialogBinding>inflateInternal(inflater, R.layout.charge_sim_card_dialog, null, false, component);
  }

  public static ChargeSimCardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChargeSimCardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from charge_sim_card_dialog, because the base lookup
    // returns the binding registered for that layout id.
    return (ChargeSimCardDialogBinding)bind(component, view, R.layout.charge_sim_card_dialog);
  }
}
