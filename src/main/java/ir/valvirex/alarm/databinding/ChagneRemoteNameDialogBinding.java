/*
 * Typed access to the views of the chagne_remote_name_dialog layout: two buttons, an EditText,
 * image and text views, three ConstraintLayouts, a LinearLayout and seven guidelines. It declares
 * no binding variables, so callers read and write these views directly. The static inflate and
 * bind methods create the concrete binding from the layout resource through ViewDataBinding.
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
 * Abstract; the concrete instance comes from inflateInternal or bind, both keyed on
 * R.layout.chagne_remote_name_dialog.
 */
@SuppressWarnings("unchecked")
public abstract class ChagneRemoteNameDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout conParent;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * The user's input; its text is read directly from the view, since this binding declares no
   * model to write it back to.
   */
  @NonNull
  public final EditText etRemoteName;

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
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTop;

  /**
   * Takes 18 views in a fixed order. Seven Guidelines, three ConstraintLayouts and three TextViews
   * share types, so a reordered argument compiles yet assigns the wrong view.
   */
  protected ChagneRemoteNameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancle, Button btnConfirm, ConstraintLayout conParent,
      ConstraintLayout constraintLayout4, EditText etRemoteName, Guideline guideline17,
      Guideline guideline170, Guideline guideline18, Guideline guideline19, Guideline guideline20,
      Guideline guideline21, Guideline guideline22, ImageView imgHead,
      ConstraintLayout innerLayout, LinearLayout linearButton, TextView tvDescribe, TextView tvName,
      TextView tvTop) {
    // _localFieldCount is supplied by the subclass and sizes its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancle = btnCancle;
    this.btnConfirm = btnConfirm;
    this.conParent = conParent;
    this.constraintLayout4 = constraintLayout4;
    this.etRemoteName = etRemoteName;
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
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvTop = tvTop;
  }

  @NonNull
  public static ChagneRemoteNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the dialog's root view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChagneRemoteNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChagneRemoteNameDialogBinding>inflateInternal(inflater, R.layout.chagne_remote_name_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChagneRemoteNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChagneRemoteNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<ChagneRemoteNameDialogBinding>inflateInternal(inflater, R.layout.chagne_remote_name_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ChagneRemoteNameDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChagneRemoteNameDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding for this layout id, and the result is cast to this
    // type.
    return (ChagneRemoteNameDialogBinding)bind(component, view, R.layout.chagne_remote_name_dialog);
  }
}
