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
 * Typed holder for the views of activation_code_dialog. Every field is fixed at construction, so
 * adding or renaming a view id in the layout means this class and ActivationCodeDialogBindingImpl
 * must change together.
 */
public abstract class ActivationCodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout conParent;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final EditText etOwner;

  @NonNull
  public final EditText etSerial;

  @NonNull
  public final EditText etSimcard;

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
  public final TextView tvTop;

  /**
   * _localFieldCount is the number of observed fields; the layout declares no variables, so 0 is
   * passed. Views are assigned in parameter order, and eight Guidelines share a type, so a swapped
   * argument still compiles but wires the wrong view.
   */
  protected ActivationCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancle, Button btnConfirm, ConstraintLayout conParent,
      ConstraintLayout constraintLayout4, EditText etOwner, EditText etSerial, EditText etSimcard,
      Guideline guideline17, Guideline guideline170, Guideline guideline18, Guideline guideline19,
      Guideline guideline20, Guideline guideline21, Guideline guideline22, ImageView imgHead,
      ConstraintLayout innerLayout, LinearLayout linearButton, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancle = btnCancle;
    this.btnConfirm = btnConfirm;
    this.conParent = conParent;
    this.constraintLayout4 = constraintLayout4;
    this.etOwner = etOwner;
    this.etSerial = etSerial;
    this.etSimcard = etSimcard;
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
    this.tvTop = tvTop;
  }

  /**
   * With a null root the inflated view is not attached, whatever attachToRoot says.
   */
  @NonNull
  public static ActivationCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if business code
   * uses DataBinding. This is DEPRECATED.
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.activation_code_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivationCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activation_code_dialog, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root tag's layout_ attributes are not applied until the view is
   * added somewhere.
   */
  @NonNull
  public static ActivationCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if business code
   * uses DataBinding. This is DEPRECATED.
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.activation_code_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivationCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activation_code_dialog, null, false, component);
  }

  /**
   * The view must be the root of activation_code_dialog, because the binding is looked up by that
   * layout id.
   */
  public static ActivationCodeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if business code
   * uses DataBinding. This is DEPRECATED.
   * @deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivationCodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activation_code_dialog.
    return (ActivationCodeDialogBinding)bind(component, view, R.layout.activation_code_dialog);
  }
}
