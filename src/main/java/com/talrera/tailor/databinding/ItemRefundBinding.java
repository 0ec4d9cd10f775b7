/*
 * Holds the six text views of the item_refund layout and offers the static ways to get such a
 * holder: inflate builds the layout and its binding in one step, and bind wraps a view already
 * inflated from it. Each overload without a component argument fills in DataBindingUtil's default
 * component and forwards to its deprecated twin, which passes R.layout.item_refund to
 * ViewDataBinding.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

/** Views with an id in the item_refund layout. */
public abstract class ItemRefundBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTranID;

  @NonNull
  public final TextView tvType;

  /**
   * Only subclasses call this, passing views already found in the layout; the fields are final, so
   * each keeps pointing at the same view for the life of the binding.
   */
  protected ItemRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvDate, TextView tvPending, TextView tvSuccess, TextView tvTranID,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvPending = tvPending;
    this.tvSuccess = tvSuccess;
    this.tvTranID = tvTranID;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRefundBinding)ViewDataBinding.<ItemRefundBinding>inflateInternal(inflater, R.layout.item_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflateInternal gets null and false, so the new root is not attached
    // anywhere and no parent's layout params are applied; the caller adds the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRefundBinding)ViewDataBinding.<ItemRefundBinding>inflateInternal(inflater, R.layout.item_refund, null, false, component);
  }

  /**
   * The view should come from an item_refund layout; the result of the lookup is cast to this
   * type.
   */
  public static ItemRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRefundBinding)bind(component, view, R.layout.item_refund);
  }
}
