/*
 * Gives typed access to two Buttons and an EditText in the dialog_decline layout. It can either
 * inflate that layout or wrap a view that is already inflated. The three-argument inflate and the
 * single-argument inflate and bind each add DataBindingUtil.getDefaultComponent() and forward to
 * their component overloads. Those overloads pass R.layout.dialog_decline to the base class, which
 * builds the subclass instance that fills these fields.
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

/** Views with an id in the dialog_decline layout. */
public abstract class DialogDeclineBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSub;

  @NonNull
  public final EditText et;

  /**
   * _localFieldCount is passed straight to the base class. DialogDeclineBindingImpl passes 0.
   */
  protected DialogDeclineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSub, EditText et) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSub = btnSub;
    this.et = et;
  }

  @NonNull
  public static DialogDeclineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeclineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to DialogDeclineBinding because inflateInternal only knows the layout id.
    return (DialogDeclineBinding)ViewDataBinding.<DialogDeclineBinding>inflateInternal(inflater, R.layout.dialog_decline, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeclineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeclineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller is responsible for placing the returned root, for example
    // as a dialog's content.
    return (DialogDeclineBinding)ViewDataBinding.<DialogDeclineBinding>inflateInternal(inflater, R.layout.dialog_decline, null, false, component);
  }

  public static DialogDeclineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeclineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a dialog_decline inflation; the layout id given here names
    // which layout that is.
    return (DialogDeclineBinding)bind(component, view, R.layout.dialog_decline);
  }
}
