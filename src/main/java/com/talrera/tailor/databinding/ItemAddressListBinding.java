/*
 * Gives typed access to the three views with ids in the item_address_list layout: a text view and
 * two image views. Callers get an instance from the static inflate or bind methods. These resolve
 * R.layout.item_address_list through ViewDataBinding and return the concrete binding the library
 * maps to that layout. The view fields are filled once by the constructor and never reassigned.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

/** Views with an id in the item_address_list layout. */
public abstract class ItemAddressListBinding extends ViewDataBinding {
  @NonNull
  public final TextView etaddress;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgdelete;

  /**
   * Subclasses pass in the views already found in the inflated tree; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected ItemAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etaddress, ImageView img, ImageView imgdelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etaddress = etaddress;
    this.img = img;
    this.imgdelete = imgdelete;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent from DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAddressListBinding)ViewDataBinding.<ItemAddressListBinding>inflateInternal(inflater, R.layout.item_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return (ItemAddressListBinding)ViewDataBinding.<ItemAddressListBinding>inflateInternal(inflater, R.layout.item_address_list, null, false, component);
  }

  public static ItemAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one; view is expected to be
    // the root of an item_address_list tree.
    return (ItemAddressListBinding)bind(component, view, R.layout.item_address_list);
  }
}
