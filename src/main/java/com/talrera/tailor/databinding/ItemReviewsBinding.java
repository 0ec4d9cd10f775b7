/*
 * Holds the rating bar and three text views of the item_reviews layout, plus the static ways to
 * get such a holder: inflate builds the layout and its binding together, and bind wraps a view
 * already inflated from it. Overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated variants, which pass R.layout.item_reviews to
 * ViewDataBinding.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

/** Views with an id in the item_reviews layout. */
public abstract class ItemReviewsBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar rb;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  /**
   * Only subclasses call this, with views already found in the layout; the final fields keep those
   * views for the life of the binding.
   */
  protected ItemReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar rb, TextView tvDate, TextView tvDes, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rb = rb;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemReviewsBinding)ViewDataBinding.<ItemReviewsBinding>inflateInternal(inflater, R.layout.item_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the new root is left unattached and no parent's layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemReviewsBinding)ViewDataBinding.<ItemReviewsBinding>inflateInternal(inflater, R.layout.item_reviews, null, false, component);
  }

  /**
   * The view should come from an item_reviews layout; the looked-up binding is cast to this type.
   */
  public static ItemReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReviewsBinding)bind(component, view, R.layout.item_reviews);
  }
}
