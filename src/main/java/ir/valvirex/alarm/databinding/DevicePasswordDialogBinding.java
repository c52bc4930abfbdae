/*
 * Holds the views of the device password dialog layout and creates instances of that holder. The
 * constructor receives each view already found in the inflated layout and keeps it in a public
 * final field, so callers reach the buttons, text fields and guidelines without calling
 * findViewById. The static inflate and bind methods are the entry points for building an instance.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.device_password_dialog. Both bind overloads end in the base bind with that same layout
 * id, so each path yields a binding for this one layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvirex.alarm.R;

/**
 * The class is abstract, so callers get instances only from the static factories below, which
 * return the subclass that supplies the binding logic.
 */
public abstract class DevicePasswordDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout conParent;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * These are the two text fields the dialog takes its input from; this class only holds them and
   * never reads their text.
   */
  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  /**
   * The guidelines are held like every other view; nothing in this class reads or moves them.
   */
  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline170;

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
  public final ImageView imgHead;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTop;

  /**
   * localFieldCount tells the base class how many observable fields it may watch; the subclass
   * passes 0 because this layout binds no expressions.
   */
  protected DevicePasswordDialogBinding(@Nullable final Object bindingComponent,
      @NonNull final View root, final int localFieldCount, @NonNull final Button btnCancle,
      @NonNull final Button btnConfirm, @NonNull final ConstraintLayout conParent,
      @NonNull final ConstraintLayout constraintLayout4, @NonNull final EditText etNewPassword,
      @NonNull final EditText etOldPassword, @NonNull final Guideline guideline17,
      @NonNull final Guideline guideline170, @NonNull final Guideline guideline18,
      @NonNull final Guideline guideline19, @NonNull final Guideline guideline20,
      @NonNull final Guideline guideline21, @NonNull final Guideline guideline22,
      @NonNull final ImageView imgHead, @NonNull final ConstraintLayout innerLayout,
      @NonNull final LinearLayout linearButton, @NonNull final TextView tvName,
      @NonNull final TextView tvTop) {
    super(bindingComponent, root, localFieldCount);
    this.btnCancle = btnCancle;
    this.btnConfirm = btnConfirm;
    this.conParent = conParent;
    this.constraintLayout4 = constraintLayout4;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.guideline17 = guideline17;
    this.guideline170 = guideline170;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.guideline22 = guideline22;
    this.imgHead = imgHead;
    this.innerLayout = innerLayout;
    this.linearButton = linearButton;
    this.tvName = tvName;
    this.tvTop = tvTop;
  }

  /**
   * Uses the default binding component. root supplies layout params for the new views and, when
   * attachToRoot is true, also becomes their parent.
   */
  @NonNull
  public static DevicePasswordDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends either here or at the two-argument variant below; both pass the
   * same layout id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static DevicePasswordDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<DevicePasswordDialogBinding>inflateInternal(inflater, R.layout.device_password_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params until the caller adds it to a
   * container.
   */
  @NonNull
  public static DevicePasswordDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevicePasswordDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null parent and false for attachToRoot mean the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DevicePasswordDialogBinding>inflateInternal(inflater, R.layout.device_password_dialog, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from device_password_dialog instead of inflating a new
   * one.
   */
  public static DevicePasswordDialogBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DevicePasswordDialogBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds only when view comes from this layout; a view from another layout gives a
    // different binding type.
    return (DevicePasswordDialogBinding)bind(component, view, R.layout.device_password_dialog);
  }
}
