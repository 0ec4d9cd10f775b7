/*
 * Exposes the two Buttons and four EditTexts that have ids in the dialog_update_details layout. It
 * offers static helpers that inflate that layout or bind to one that is already inflated.
 * Overloads without a component take DataBindingUtil.getDefaultComponent() and pass it to the
 * deprecated component overloads. Those hand R.layout.dialog_update_details to the base class and
 * cast the result. DialogUpdateDetailsBindingImpl builds the instance and fills the final fields
 * through the protected constructor.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

/** Views with an id in the dialog_update_details layout. */
public abstract class DialogUpdateDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btncancel;

  @NonNull
  public final Button btnupdate;

  @NonNull
  public final EditText etVisiting;

  @NonNull
  public final EditText etamount;

  @NonNull
  public final EditText etdes;

  @NonNull
  public final EditText etshop;

  /**
   * Six views are expected in field-name order: btncancel, btnupdate, etVisiting, etamount, etdes,
   * etshop. Mixing up two EditTexts would still compile, so the order matters.
   */
  protected DialogUpdateDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btncancel, Button btnupdate, EditText etVisiting, EditText etamount, EditText etdes,
      EditText etshop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btncancel = btncancel;
    this.btnupdate = btnupdate;
    this.etVisiting = etVisiting;
    this.etamount = etamount;
    this.etdes = etdes;
    this.etshop = etshop;
  }

  @NonNull
  public static DialogUpdateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast applies to the object inflateInternal builds for R.layout.dialog_update_details.
    return (DialogUpdateDetailsBinding)ViewDataBinding.<DialogUpdateDetailsBinding>inflateInternal(inflater, R.layout.dialog_update_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so layout parameters from a container are not applied at inflation.
    return (DialogUpdateDetailsBinding)ViewDataBinding.<DialogUpdateDetailsBinding>inflateInternal(inflater, R.layout.dialog_update_details, null, false, component);
  }

  public static DialogUpdateDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should already be the root of an inflated dialog_update_details layout.
    return (DialogUpdateDetailsBinding)bind(component, view, R.layout.dialog_update_details);
  }
}
