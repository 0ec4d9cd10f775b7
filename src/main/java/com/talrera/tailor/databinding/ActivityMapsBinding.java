/*
 * Exposes the four id-bearing views of the activity_maps layout as final fields: a place input,
 * search and confirm buttons, and an address label. Static factories either inflate that layout or
 * bind a view already inflated from it. Each factory without a component argument forwards to its
 * counterpart, passing DataBindingUtil's default component.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

/** Views with an id in the activity_maps layout. */
public abstract class ActivityMapsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etPlace;

  @NonNull
  public final TextView tvAddress;

  /**
   * The concrete binding calls this with views it has already found in the tree. The argument
   * order must match the parameter list, because each view goes straight into the field of the
   * same name.
   */
  protected ActivityMapsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, Button btnSearch, EditText etPlace, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnSearch = btnSearch;
    this.etPlace = etPlace;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because R.layout.activity_maps is the layout inflated here. root and
    // attachToRoot act as they do in LayoutInflater.inflate, so a non-null root also supplies
    // layout params.
    return (ActivityMapsBinding)ViewDataBinding.<ActivityMapsBinding>inflateInternal(inflater, R.layout.activity_maps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and has no parent layout
    // params.
    return (ActivityMapsBinding)ViewDataBinding.<ActivityMapsBinding>inflateInternal(inflater, R.layout.activity_maps, null, false, component);
  }

  public static ActivityMapsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from activity_maps elsewhere, such as through setContentView, rather
    // than inflating a new one.
    return (ActivityMapsBinding)bind(component, view, R.layout.activity_maps);
  }
}
