/*
 * Gives typed access to the activity_new_password layout's views: two EditText fields, named
 * tvnewpass and tvconpass, and a button. A concrete subclass assigns them once through the
 * protected constructor. Static factories inflate the layout or bind an existing view, filling in
 * DataBindingUtil's default component when none is given.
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

/** Views with an id in the activity_new_password layout. */
public abstract class ActivityNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final EditText tvconpass;

  @NonNull
  public final EditText tvnewpass;

  /**
   * The order is btn, tvconpass, tvnewpass. The two EditText parameters share a type, so swapping
   * them compiles but crosses the fields.
   */
  protected ActivityNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, EditText tvconpass, EditText tvnewpass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.tvconpass = tvconpass;
    this.tvnewpass = tvnewpass;
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because activity_new_password is the layout inflated. A non-null root
    // supplies layout params, and attachToRoot decides whether the view is added to it.
    return (ActivityNewPasswordBinding)ViewDataBinding.<ActivityNewPasswordBinding>inflateInternal(inflater, R.layout.activity_new_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached root.
    return (ActivityNewPasswordBinding)ViewDataBinding.<ActivityNewPasswordBinding>inflateInternal(inflater, R.layout.activity_new_password, null, false, component);
  }

  public static ActivityNewPasswordBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_new_password, for example after setContentView.
    return (ActivityNewPasswordBinding)bind(component, view, R.layout.activity_new_password);
  }
}
