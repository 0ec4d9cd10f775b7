/*
 * Exposes the two ImageViews with ids in the item_package_image layout. Factories inflate that
 * layout or bind to a view already inflated from it. Each overload without a component argument
 * forwards DataBindingUtil.getDefaultComponent(). The overloads that take a component give
 * R.layout.item_package_image to ViewDataBinding, which returns the concrete subclass.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

/** Views with an id in the item_package_image layout. */
public abstract class ItemPackageImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgCancel;

  /**
   * Receives image then imgCancel, in name order; the subclass supplies them from its array slots
   * in that order.
   */
  protected ItemPackageImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView imgCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imgCancel = imgCancel;
  }

  @NonNull
  public static ItemPackageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters, and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPackageImageBinding)ViewDataBinding.<ItemPackageImageBinding>inflateInternal(inflater, R.layout.item_package_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPackageImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return (ItemPackageImageBinding)ViewDataBinding.<ItemPackageImageBinding>inflateInternal(inflater, R.layout.item_package_image, null, false, component);
  }

  public static ItemPackageImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPackageImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view rather than inflating one, resolved against
    // R.layout.item_package_image.
    return (ItemPackageImageBinding)bind(component, view, R.layout.item_package_image);
  }
}
