/*
 * Exposes the six views with ids in the item_offline_pay layout: one Button and five TextViews.
 * Static factories inflate that layout or bind to a view already inflated from it. Each
 * convenience overload fills in DataBindingUtil.getDefaultComponent() and forwards to an overload
 * that gives R.layout.item_offline_pay to ViewDataBinding. ViewDataBinding creates the concrete
 * subclass, which sets every field once through the constructor.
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

/** Views with an id in the item_offline_pay layout. */
public abstract class ItemOfflinePayBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTranID;

  @NonNull
  public final TextView tvType;

  /**
   * Views are taken in name order with capitals first: btn, then tvAmount, tvDate, tvSuccess,
   * tvTranID, tvType. A subclass must supply its array slots in this same sequence.
   */
  protected ItemOfflinePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, TextView tvAmount, TextView tvDate, TextView tvSuccess, TextView tvTranID,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvSuccess = tvSuccess;
    this.tvTranID = tvTranID;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemOfflinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOfflinePayBinding)ViewDataBinding.<ItemOfflinePayBinding>inflateInternal(inflater, R.layout.item_offline_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfflinePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is neither attached nor given layout
    // parameters.
    return (ItemOfflinePayBinding)ViewDataBinding.<ItemOfflinePayBinding>inflateInternal(inflater, R.layout.item_offline_pay, null, false, component);
  }

  public static ItemOfflinePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflinePayBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for an existing view instead of inflating, checked against
    // R.layout.item_offline_pay.
    return (ItemOfflinePayBinding)bind(component, view, R.layout.item_offline_pay);
  }
}
