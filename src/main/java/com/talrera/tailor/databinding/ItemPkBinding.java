/*
 * Exposes the five views with ids in the item_pk layout: a CardView, one view typed only as View,
 * and three TextViews. Factories create a binding by inflating item_pk or by attaching to an
 * existing view inflated from it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The overloads that take a component pass R.layout.item_pk
 * to ViewDataBinding, which builds the concrete subclass that assigns the final fields.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

/** Views with an id in the item_pk layout. */
public abstract class ItemPkBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View fac;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvamount;

  @NonNull
  public final TextView tvtitle;

  /**
   * Views arrive in name order with capitals first: card, fac, tvDis, tvamount, tvtitle. The
   * subclass must pass its slots to match.
   */
  protected ItemPkBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card,
      View fac, TextView tvDis, TextView tvamount, TextView tvtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.fac = fac;
    this.tvDis = tvDis;
    this.tvamount = tvamount;
    this.tvtitle = tvtitle;
  }

  @NonNull
  public static ItemPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemPkBinding)ViewDataBinding.<ItemPkBinding>inflateInternal(inflater, R.layout.item_pk, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and has no parent layout
    // parameters.
    return (ItemPkBinding)ViewDataBinding.<ItemPkBinding>inflateInternal(inflater, R.layout.item_pk, null, false, component);
  }

  public static ItemPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view instead of inflating, resolved against R.layout.item_pk.
    return (ItemPkBinding)bind(component, view, R.layout.item_pk);
  }
}
