/*
 * Exposes the fourteen views with ids in the item_orders_list layout: a Button, a CardView, two
 * ImageViews, a LinearLayout, one view typed only as View, and eight TextViews. Static factories
 * inflate that layout or bind to a view already inflated from it. Overloads without a component
 * argument substitute DataBindingUtil.getDefaultComponent(). The overloads that take a component
 * give R.layout.item_orders_list to ViewDataBinding, which creates the concrete subclass. Every
 * field is assigned once in the constructor and is final.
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

/** Views with an id in the item_orders_list layout. */
public abstract class ItemOrdersListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelivery;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final LinearLayout liDeliDate;

  /**
   * Typed only as View, so code needing more than View methods must cast.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvDeliDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvdate;

  @NonNull
  public final TextView tvday;

  @NonNull
  public final TextView tvlocation;

  @NonNull
  public final TextView tvmonth;

  @NonNull
  public final TextView tvtitle;

  /**
   * The fourteen views come in name order with capitals first, so tvDeliDate and tvTime come
   * before tvdate and tvday. The subclass must pass its array slots in exactly this order, or
   * fields receive the wrong views.
   */
  protected ItemOrdersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelivery, CardView card, ImageView imgClock, ImageView imgLock,
      LinearLayout liDeliDate, View space, TextView status, TextView tvDeliDate, TextView tvTime,
      TextView tvdate, TextView tvday, TextView tvlocation, TextView tvmonth, TextView tvtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelivery = btnDelivery;
    this.card = card;
    this.imgClock = imgClock;
    this.imgLock = imgLock;
    this.liDeliDate = liDeliDate;
    this.space = space;
    this.status = status;
    this.tvDeliDate = tvDeliDate;
    this.tvTime = tvTime;
    this.tvdate = tvdate;
    this.tvday = tvday;
    this.tvlocation = tvlocation;
    this.tvmonth = tvmonth;
    this.tvtitle = tvtitle;
  }

  @NonNull
  public static ItemOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller gets a detached row that already carries root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOrdersListBinding)ViewDataBinding.<ItemOrdersListBinding>inflateInternal(inflater, R.layout.item_orders_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters.
    return (ItemOrdersListBinding)ViewDataBinding.<ItemOrdersListBinding>inflateInternal(inflater, R.layout.item_orders_list, null, false, component);
  }

  public static ItemOrdersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrdersListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view instead of inflating, using R.layout.item_orders_list to
    // resolve it.
    return (ItemOrdersListBinding)bind(component, view, R.layout.item_orders_list);
  }
}
