/*
 * Typed access to dialog_change_name: a Button and an EditText held in public final fields that
 * the constructor fills. The static inflate overloads build the tree via inflateInternal with
 * R.layout.dialog_change_name, and bind wraps an existing tree from that layout. Overloads without
 * a component hand DataBindingUtil.getDefaultComponent() to the deprecated variant.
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

/** Views with an id in the dialog_change_name layout. */
public abstract class DialogChangeNameBinding extends ViewDataBinding {
  @NonNull
  public final Button btnsave;

  @NonNull
  public final EditText etName;

  /**
   * Views arrive already found and cast, in field-name order with btnsave before etName;
   * _localFieldCount is the number of observable fields a subclass tracks.
   */
  protected DialogChangeNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnsave, EditText etName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnsave = btnsave;
    this.etName = etName;
  }

  @NonNull
  public static DialogChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; either way, a non-null root supplies its
    // layout params to the inflated root.
    return (DialogChangeNameBinding)ViewDataBinding.<DialogChangeNameBinding>inflateInternal(inflater, R.layout.dialog_change_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree that the caller must place, for
    // example as dialog content.
    return (DialogChangeNameBinding)ViewDataBinding.<DialogChangeNameBinding>inflateInternal(inflater, R.layout.dialog_change_name, null, false, component);
  }

  public static DialogChangeNameBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout without creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChangeNameBinding)bind(component, view, R.layout.dialog_change_name);
  }
}
