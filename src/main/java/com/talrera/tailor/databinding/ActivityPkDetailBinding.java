/*
 * Exposes the views of the activity_pk_detail layout as public final fields and offers static ways
 * to get a binding for that layout. Every inflate overload ends in inflateInternal with
 * R.layout.activity_pk_detail, and every bind overload ends in ViewDataBinding.bind with the same
 * id. The overloads without a component pass DataBindingUtil's default component. The concrete
 * subclass supplies the actual views through the protected constructor.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talrera.tailor.R;
import me.relex.circleindicator.CircleIndicator3;

/** Views with an id in the activity_pk_detail layout. */
public abstract class ActivityPkDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final CircleIndicator3 inditater;

  @NonNull
  public final TextView pkdis;

  @NonNull
  public final TextView pkname;

  @NonNull
  public final TextView pkrpice;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The subclass pulls each view out of the inflated tree and hands it in here. The parameters are
   * in field-name order, so a caller must match that order rather than the layout's order.
   */
  protected ActivityPkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, Button btnDelete, ImageView edit, CircleIndicator3 inditater, TextView pkdis,
      TextView pkname, TextView pkrpice, TextView tv, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnDelete = btnDelete;
    this.edit = edit;
    this.inditater = inditater;
    this.pkdis = pkdis;
    this.pkname = pkname;
    this.pkrpice = pkrpice;
    this.tv = tv;
    this.viewpager = viewpager;
  }

  /**
   * This is the usual entry point when a parent is known. The default component is filled in, and
   * attachToRoot decides whether the new tree is added to root.
   */
  @NonNull
  public static ActivityPkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal returns the generic binding type inferred from
    // the explicit type argument.
    return (ActivityPkDetailBinding)ViewDataBinding.<ActivityPkDetailBinding>inflateInternal(inflater, R.layout.activity_pk_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent goes through the component overload below, which passes a null
    // root and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the new tree has no parent and is not attached anywhere. The caller must
    // add the returned binding's root view to the hierarchy itself.
    return (ActivityPkDetailBinding)ViewDataBinding.<ActivityPkDetailBinding>inflateInternal(inflater, R.layout.activity_pk_detail, null, false, component);
  }

  /**
   * Wraps a view tree that has already been inflated from activity_pk_detail, using the default
   * component.
   */
  public static ActivityPkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPkDetailBinding)bind(component, view, R.layout.activity_pk_detail);
  }
}
