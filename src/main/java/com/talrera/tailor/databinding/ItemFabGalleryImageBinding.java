/*
 * Gives typed access to the two views with ids in the item_fab_gallery_image layout, an ImageView
 * and a TextView. The inflate overloads build the tree from R.layout.item_fab_gallery_image
 * through ViewDataBinding.inflateInternal. bind wraps a tree that is already inflated. Both return
 * the concrete binding the library maps to that layout, with image and title set once by the
 * constructor.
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

/** Views with an id in the item_fab_gallery_image layout. */
public abstract class ItemFabGalleryImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Receives the two views already found in the root's tree; _localFieldCount passes straight to
   * ViewDataBinding.
   */
  protected ItemFabGalleryImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ItemFabGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFabGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root is used only for
    // layout parameters.
    return (ItemFabGalleryImageBinding)ViewDataBinding.<ItemFabGalleryImageBinding>inflateInternal(inflater, R.layout.item_fab_gallery_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFabGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFabGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFabGalleryImageBinding)ViewDataBinding.<ItemFabGalleryImageBinding>inflateInternal(inflater, R.layout.item_fab_gallery_image, null, false, component);
  }

  public static ItemFabGalleryImageBinding bind(@NonNull View view) {
    // Uses the default component; view should be the root of an item_fab_gallery_image tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFabGalleryImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFabGalleryImageBinding)bind(component, view, R.layout.item_fab_gallery_image);
  }
}
