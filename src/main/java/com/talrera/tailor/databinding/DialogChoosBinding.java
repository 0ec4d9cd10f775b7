/*
 * Exposes the two LinearLayouts and the TextView that have ids in the dialog_choos layout. It also
 * offers static entry points that either inflate that layout or attach to a view that is already
 * inflated. Each overload without a component forwards to its component overload, passing
 * DataBindingUtil.getDefaultComponent(). That overload calls inflateInternal, or the base class's
 * static bind, with R.layout.dialog_choos. DialogChoosBindingImpl supplies the found views through
 * the protected constructor.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

/** Views with an id in the dialog_choos layout. */
public abstract class DialogChoosBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout licamera;

  @NonNull
  public final LinearLayout ligallery;

  @NonNull
  public final TextView tvcancel;

  /**
   * The views are stored once in final fields, so callers read them directly instead of searching
   * the hierarchy again.
   */
  protected DialogChoosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout licamera, LinearLayout ligallery, TextView tvcancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.licamera = licamera;
    this.ligallery = ligallery;
    this.tvcancel = tvcancel;
  }

  @NonNull
  public static DialogChoosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChoosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the inflated view is
    // not added to it.
    return (DialogChoosBinding)ViewDataBinding.<DialogChoosBinding>inflateInternal(inflater, R.layout.dialog_choos, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChoosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChoosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view has no parent until
    // the caller adds it somewhere.
    return (DialogChoosBinding)ViewDataBinding.<DialogChoosBinding>inflateInternal(inflater, R.layout.dialog_choos, null, false, component);
  }

  public static DialogChoosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChoosBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a layout inflated from dialog_choos, since that
    // layout id is what gets passed along.
    return (DialogChoosBinding)bind(component, view, R.layout.dialog_choos);
  }
}
