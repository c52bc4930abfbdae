/*
 * Base for the delete_item_dialog binding, exposing final references to a no button, a yes button,
 * a header image and a description text. Its inflate overloads create a new view tree from the
 * layout, optionally attached to a parent, and its bind overloads wrap a view tree that is already
 * built from it. The short forms all fill in DataBindingUtil's default component before
 * delegating.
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
 * Typed access to the views of delete_item_dialog. The dialogs that show it read the views by
 * id, and the layout declares no variables.
 */
public abstract class DeleteItemDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvDec;

  /**
   * The constructor only stores the views; the int goes to ViewDataBinding as the number of
   * observed slots.
   */
  protected DeleteItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNo, Button btnYes, ImageView imgHead, TextView tvDec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imgHead = imgHead;
    this.tvDec = tvDec;
  }

  @NonNull
  public static DeleteItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the generated implementation, and with attachToRoot true the new tree
    // is added to root.
    return ViewDataBinding.<DeleteItemDialogBinding>inflateInternal(inflater, R.layout.delete_item_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<DeleteItemDialogBinding>inflateInternal(inflater, R.layout.delete_item_dialog, null, false, component);
  }

  @NonNull
  public static DeleteItemDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteItemDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // This returns the binding for a view inflated from delete_item_dialog, and the cast relies on
    // that layout id.
    return (DeleteItemDialogBinding)bind(component, view, R.layout.delete_item_dialog);
  }
}
