/*
 * Holds typed references to the views of the save_phone_number_dialog layout, among them the
 * etPhoneNumber input, the btnConfirm and btnCancle buttons, imgHead and the text views, and
 * declares no bindable variable. Callers create it with an inflate overload or wrap an existing
 * view with bind, then read input and attach listeners through the public fields directly, since
 * nothing in this class moves data between views. Each short factory overload forwards the default
 * binding component to its longer form.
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

public abstract class SavePhoneNumberDialogBinding extends ViewDataBinding {
  /**
   * The constructor attaches no listeners to the buttons; click handling is set by whoever holds
   * the binding.
   */
  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout conParent;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * Only the view is held; the entered number must be read from it on demand because no model
   * field mirrors it.
   */
  @NonNull
  public final EditText etPhoneNumber;

  /**
   * Guidelines are exposed like the other views; this class never changes their positions.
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
   * Parameter order must match the assignments below, because arguments of the same type, seven
   * Guidelines and three ConstraintLayouts, could be swapped without a compile error.
   */
  protected SavePhoneNumberDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancle, Button btnConfirm, ConstraintLayout conParent,
      ConstraintLayout constraintLayout4, EditText etPhoneNumber, Guideline guideline17,
      Guideline guideline170, Guideline guideline18, Guideline guideline19, Guideline guideline20,
      Guideline guideline21, Guideline guideline22, ImageView imgHead,
      ConstraintLayout innerLayout, LinearLayout linearButton, TextView tvName, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancle = btnCancle;
    this.btnConfirm = btnConfirm;
    this.conParent = conParent;
    this.constraintLayout4 = constraintLayout4;
    this.etPhoneNumber = etPhoneNumber;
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
   * attachToRoot true adds the inflated content to root; false uses root only for layout params,
   * and root may be null.
   */
  @NonNull
  public static SavePhoneNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavePhoneNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SavePhoneNumberDialogBinding>inflateInternal(inflater, R.layout.save_phone_number_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SavePhoneNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavePhoneNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root gets no container layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<SavePhoneNumberDialogBinding>inflateInternal(inflater, R.layout.save_phone_number_dialog, null, false, component);
  }

  public static SavePhoneNumberDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavePhoneNumberDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from save_phone_number_dialog; bind looks the binding up by
    // that layout id.
    return (SavePhoneNumberDialogBinding)bind(component, view, R.layout.save_phone_number_dialog);
  }
}
