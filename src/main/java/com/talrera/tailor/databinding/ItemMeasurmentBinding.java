/*
 * Gives typed access to the four views with ids in the item_measurment layout: one button and
 * three text views. The inflate overloads build the tree from that layout, and the bind overloads
 * wrap a tree that already exists. Either way, ViewDataBinding makes the concrete subclass and
 * fills these final fields once.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

/** Views with an id in the item_measurment layout. */
public abstract class ItemMeasurmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnView;

  @NonNull
  public final TextView tvdate;

  @NonNull
  public final TextView tvorder;

  @NonNull
  public final TextView tvtitle;

  /**
   * Arguments follow field-name order. _localFieldCount is the number of observable fields to
   * watch, and it goes unchanged to ViewDataBinding.
   */
  protected ItemMeasurmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnView, TextView tvdate, TextView tvorder, TextView tvtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnView = btnView;
    this.tvdate = tvdate;
    this.tvorder = tvorder;
    this.tvtitle = tvtitle;
  }

  @NonNull
  public static ItemMeasurmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeasurmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the returned view still needs
    // adding.
    return (ItemMeasurmentBinding)ViewDataBinding.<ItemMeasurmentBinding>inflateInternal(inflater, R.layout.item_measurment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeasurmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeasurmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMeasurmentBinding)ViewDataBinding.<ItemMeasurmentBinding>inflateInternal(inflater, R.layout.item_measurment, null, false, component);
  }

  public static ItemMeasurmentBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from item_measurment, since the lookup is by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeasurmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMeasurmentBinding)bind(component, view, R.layout.item_measurment);
  }
}
