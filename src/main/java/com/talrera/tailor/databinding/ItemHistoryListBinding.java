/*
 * Gives typed access to the nine views with ids in the item_history_list layout: one image and
 * eight text views. The inflate overloads create the tree from that layout, and the bind overloads
 * wrap a tree that already exists. Both go through ViewDataBinding, which builds the concrete
 * subclass and fills these final fields exactly once. The fields only reference views; anything
 * shown in them is set by the caller.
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

/** Views with an id in the item_history_list layout. */
public abstract class ItemHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvPayMod;

  @NonNull
  public final TextView tvPkg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTranID;

  @NonNull
  public final TextView tvprice;

  @NonNull
  public final TextView tvtitle;

  /**
   * The views arrive sorted by field name, not by their place in the layout. _localFieldCount is
   * the count of observable fields that ViewDataBinding should track.
   */
  protected ItemHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView payType, TextView tvInvoice, TextView tvPayMod, TextView tvPkg,
      TextView tvTime, TextView tvTranID, TextView tvprice, TextView tvtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.payType = payType;
    this.tvInvoice = tvInvoice;
    this.tvPayMod = tvPayMod;
    this.tvPkg = tvPkg;
    this.tvTime = tvTime;
    this.tvTranID = tvTranID;
    this.tvprice = tvprice;
    this.tvtitle = tvtitle;
  }

  @NonNull
  public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new root is added to root. Otherwise root only lends layout
    // parameters, as in LayoutInflater.
    return (ItemHistoryListBinding)ViewDataBinding.<ItemHistoryListBinding>inflateInternal(inflater, R.layout.item_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHistoryListBinding)ViewDataBinding.<ItemHistoryListBinding>inflateInternal(inflater, R.layout.item_history_list, null, false, component);
  }

  public static ItemHistoryListBinding bind(@NonNull View view) {
    // The view has to be the root of a tree inflated from item_history_list, since the lookup uses
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the given component through instead of the default one.
    return (ItemHistoryListBinding)bind(component, view, R.layout.item_history_list);
  }
}
