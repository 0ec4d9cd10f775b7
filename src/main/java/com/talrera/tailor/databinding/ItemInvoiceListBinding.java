/*
 * Gives typed access to the eleven views with ids in the item_invoice_list layout: two images, a
 * button, a card, a nested linear layout and six text views. The inflate overloads build the tree
 * from that layout, and the bind overloads wrap a tree that was already inflated. ViewDataBinding
 * creates the concrete subclass in both cases and sets these final fields once, in the
 * constructor. The fields only reference views; text, click handling and visibility are left to
 * the caller.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

/** Views with an id in the item_invoice_list layout. */
public abstract class ItemInvoiceListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final Button btnDelivery;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout liEdit;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDelDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvInvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are passed in field-name order, not layout order. _localFieldCount tells ViewDataBinding
   * how many observable fields to watch.
   */
  protected ItemInvoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete, Button btnDelivery, ImageView btnEdit, CardView card,
      LinearLayout liEdit, TextView status, TextView tvAmount, TextView tvDelDate, TextView tvDes,
      TextView tvInvDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnDelivery = btnDelivery;
    this.btnEdit = btnEdit;
    this.card = card;
    this.liEdit = liEdit;
    this.status = status;
    this.tvAmount = tvAmount;
    this.tvDelDate = tvDelDate;
    this.tvDes = tvDes;
    this.tvInvDate = tvInvDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false the parent only supplies layout parameters and the returned root is
    // not yet added to it. If it is true the root is added.
    return (ItemInvoiceListBinding)ViewDataBinding.<ItemInvoiceListBinding>inflateInternal(inflater, R.layout.item_invoice_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemInvoiceListBinding)ViewDataBinding.<ItemInvoiceListBinding>inflateInternal(inflater, R.layout.item_invoice_list, null, false, component);
  }

  public static ItemInvoiceListBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from item_invoice_list, because the lookup uses
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the caller's component through instead of the default one.
    return (ItemInvoiceListBinding)bind(component, view, R.layout.item_invoice_list);
  }
}
