/*
 * Holds the eighteen views with ids in the item_shop_list layout: three buttons, a card, two
 * images, two linear layouts, a plain view and nine text views. inflate builds the layout and this
 * holder together, and bind wraps a view already inflated from it. Overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated variants, which pass
 * R.layout.item_shop_list to ViewDataBinding.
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

/** Views with an id in the item_shop_list layout. */
public abstract class ItemShopListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnDelivery;

  @NonNull
  public final Button btndecline;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final LinearLayout liDeliDate;

  @NonNull
  public final LinearLayout rel;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvDeliDate;

  @NonNull
  public final TextView tvMeasure;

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
   * Only subclasses call this; the parameters, and so the casts a subclass passes, follow the
   * fields' order, and the final fields keep each view for the life of the binding.
   */
  protected ItemShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccept, Button btnDelivery, Button btndecline, CardView card, ImageView imgClock,
      ImageView imgLock, LinearLayout liDeliDate, LinearLayout rel, View space, TextView status,
      TextView tvDeliDate, TextView tvMeasure, TextView tvTime, TextView tvdate, TextView tvday,
      TextView tvlocation, TextView tvmonth, TextView tvtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnDelivery = btnDelivery;
    this.btndecline = btndecline;
    this.card = card;
    this.imgClock = imgClock;
    this.imgLock = imgLock;
    this.liDeliDate = liDeliDate;
    this.rel = rel;
    this.space = space;
    this.status = status;
    this.tvDeliDate = tvDeliDate;
    this.tvMeasure = tvMeasure;
    this.tvTime = tvTime;
    this.tvdate = tvdate;
    this.tvday = tvday;
    this.tvlocation = tvlocation;
    this.tvmonth = tvmonth;
    this.tvtitle = tvtitle;
  }

  @NonNull
  public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true the new layout is added to
    // root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemShopListBinding)ViewDataBinding.<ItemShopListBinding>inflateInternal(inflater, R.layout.item_shop_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the new root is left unattached and has no parent's layout params
    // until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemShopListBinding)ViewDataBinding.<ItemShopListBinding>inflateInternal(inflater, R.layout.item_shop_list, null, false, component);
  }

  /**
   * The view should come from an item_shop_list layout; the looked-up binding is cast to this
   * type.
   */
  public static ItemShopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShopListBinding)bind(component, view, R.layout.item_shop_list);
  }
}
