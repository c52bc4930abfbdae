/*
 * Declares typed handles for the language selection screen's views and the static factories that
 * create or attach them. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.select_language_activity. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). SelectLanguageActivityBindingImpl fills the final fields
 * once through the constructor and implements setLanguage. mLanguage holds the LanguageViewModel
 * that it consults when one of the option boxes is clicked.
 */
package ir.valvirex.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.ui.activity.language.LanguageViewModel;

/**
 * Abstract so the view mapping and rebinding live in SelectLanguageActivityBindingImpl. Callers
 * get instances through the static inflate and bind methods.
 */
public abstract class SelectLanguageActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutBox1;

  @NonNull
  public final ConstraintLayout constraintLayoutBox2;

  @NonNull
  public final ConstraintLayout constraintLayoutBox3;

  @NonNull
  public final ConstraintLayout constraintLayoutBox4;

  @NonNull
  public final ConstraintLayout constraintLayoutBoxList;

  @NonNull
  public final AppCompatImageView imgAr;

  @NonNull
  public final AppCompatImageView imgCh;

  @NonNull
  public final AppCompatImageView imgEn;

  @NonNull
  public final AppCompatImageView imgFar;

  @NonNull
  public final AppCompatTextView tvAr;

  @NonNull
  public final AppCompatTextView tvCh;

  @NonNull
  public final AppCompatTextView tvEn;

  @NonNull
  public final AppCompatTextView tvFar;

  @Bindable
  protected LanguageViewModel mLanguage;

  /**
   * Only stores the handles it is given. The subclass must pass them in this exact order, because
   * same-typed arguments such as the four box layouts cannot be told apart by the compiler.
   */
  protected SelectLanguageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayoutBox1,
      ConstraintLayout constraintLayoutBox2, ConstraintLayout constraintLayoutBox3,
      ConstraintLayout constraintLayoutBox4, ConstraintLayout constraintLayoutBoxList,
      AppCompatImageView imgAr, AppCompatImageView imgCh, AppCompatImageView imgEn,
      AppCompatImageView imgFar, AppCompatTextView tvAr, AppCompatTextView tvCh,
      AppCompatTextView tvEn, AppCompatTextView tvFar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayoutBox1 = constraintLayoutBox1;
    this.constraintLayoutBox2 = constraintLayoutBox2;
    this.constraintLayoutBox3 = constraintLayoutBox3;
    this.constraintLayoutBox4 = constraintLayoutBox4;
    this.constraintLayoutBoxList = constraintLayoutBoxList;
    this.imgAr = imgAr;
    this.imgCh = imgCh;
    this.imgEn = imgEn;
    this.imgFar = imgFar;
    this.tvAr = tvAr;
    this.tvCh = tvCh;
    this.tvEn = tvEn;
    this.tvFar = tvFar;
  }

  /**
   * Abstract because the subclass must also set a dirty bit and request a rebind, not just store
   * the model.
   */
  public abstract void setLanguage(@Nullable LanguageViewModel language);

  @Nullable
  public LanguageViewModel getLanguage() {
    // Returns null until setLanguage has been called with a model.
    return mLanguage;
  }

  @NonNull
  public static SelectLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params. When it is true, the inflated
    // view is added to root.
    return ViewDataBinding.<SelectLanguageActivityBinding>inflateInternal(inflater, R.layout.select_language_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SelectLanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the result is detached and the caller must add
    // binding.getRoot() to a parent.
    return ViewDataBinding.<SelectLanguageActivityBinding>inflateInternal(inflater, R.layout.select_language_activity, null, false, component);
  }

  public static SelectLanguageActivityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from select_language_activity instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectLanguageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout tag matching select_language_activity, so that the
    // library builds this binding type.
    return (SelectLanguageActivityBinding)bind(component, view, R.layout.select_language_activity);
  }
}
