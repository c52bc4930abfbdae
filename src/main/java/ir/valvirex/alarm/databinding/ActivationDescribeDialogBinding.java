package ir.valvirex.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Typed holder for activation_describe_dialog. Many view ids match activation_code_dialog, but
 * this is a separate class, so editing one layout leaves the other binding untouched.
 */
public abstract class ActivationDescribeDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnShowDialog;

  @NonNull
  public final ConstraintLayout conParent;

  @NonNull
  public final ConstraintLayout constraintLayout4;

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
  public final TextView tvText;

  @NonNull
  public final TextView tvTop;

  /**
   * Views are assigned in parameter order. Seven Guidelines and two TextViews share types, so a
   * swapped argument compiles but binds the wrong view.
   */
  protected ActivationDescribeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancle, Button btnShowDialog, ConstraintLayout conParent,
      ConstraintLayout constraintLayout4, Guideline guideline17, Guideline guideline170,
      Guideline guideline18, Guideline guideline19, Guideline guideline20, Guideline guideline21,
      Guideline guideline22, ImageView imgHead, ConstraintLayout innerLayout,
      LinearLayout linearButton, TextView tvText, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancle = btnCancle;
    this.btnShowDialog = btnShowDialog;
    this.conParent = conParent;
    this.constraintLayout4 = constraintLayout4;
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
    this.tvText = tvText;
    this.tvTop = tvTop;
  }

  /**
   * With a null root the view is not attached, even when attachToRoot is true.
   */
  @NonNull
  public static ActivationDescribeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if business code
   * uses DataBinding. This is DEPRECATED.
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.activation_describe_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivationDescribeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument only pins the return type; the call matches the inferred form.
    return ViewDataBinding.<ActivationDescribeDialogBinding>inflateInternal(inflater, R.layout.activation_describe_dialog, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so layout_ attributes on the root tag stay unapplied until the view is
   * added to a parent.
   */
  @NonNull
  public static ActivationDescribeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if business code
   * uses DataBinding. This is DEPRECATED.
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.activation_describe_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivationDescribeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivationDescribeDialogBinding>inflateInternal(inflater, R.layout.activation_describe_dialog, null, false, component);
  }

  /**
   * The view must be the root of activation_describe_dialog, since the binding is looked up by
   * that layout id.
   */
  public static ActivationDescribeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if business code
   * uses DataBinding. This is DEPRECATED.
   * @deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivationDescribeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from activation_describe_dialog.
    return (ActivationDescribeDialogBinding)bind(component, view, R.layout.activation_describe_dialog);
  }
}
