/*
 * Base binding for information_dialog with final references to a dismiss button, a header image
 * and a text view. Its static factories either inflate a fresh view tree from the layout, attached
 * to a parent or not, or wrap a tree already inflated from it. The overloads without a component
 * use DataBindingUtil's default component.
 */
package ir.valvirex.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvirex.alarm.R;

/**
 * View references of information_dialog. InformationDialog and InformationDiFr read these views by
 * id; there are no variables.
 */
public abstract class InformationDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvText;

  /**
   * The views are stored as given, and the local field count goes straight to ViewDataBinding.
   */
  protected InformationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDismiss, ImageView imgHead, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.imgHead = imgHead;
    this.tvText = tvText;
  }

  @NonNull
  public static InformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generated implementation is chosen by the layout id, and attachToRoot decides whether
    // the tree joins root.
    return ViewDataBinding.<InformationDialogBinding>inflateInternal(inflater, R.layout.information_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static InformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<InformationDialogBinding>inflateInternal(inflater, R.layout.information_dialog, null, false, component);
  }

  public static InformationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InformationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // This casts the binding found for the view, so the view has to come from information_dialog.
    return (InformationDialogBinding)bind(component, view, R.layout.information_dialog);
  }
}
