/*
 * Exposes the single zoomable image view of the item_viewpager2 layout plus static factories that
 * inflate that layout or bind an existing view. The layout declares no data variables, so callers
 * set the picture on img directly. The shorter inflate overloads and the one-argument bind fill in
 * the default binding component and delegate to their deprecated counterparts.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;
import com.talrera.tailor.store.TouchImageViewNew;

public abstract class ItemViewpager2Binding extends ViewDataBinding {
  /**
   * Typed as TouchImageViewNew, not a plain ImageView; the subclass casts slot 1 of its bindings
   * array to this type, so the layout must use that view class.
   */
  @NonNull
  public final TouchImageViewNew img;

  protected ItemViewpager2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchImageViewNew img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static ItemViewpager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewpager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemViewpager2Binding)ViewDataBinding.<ItemViewpager2Binding>inflateInternal(inflater, R.layout.item_viewpager2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewpager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewpager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must
    // attach getRoot() itself.
    return (ItemViewpager2Binding)ViewDataBinding.<ItemViewpager2Binding>inflateInternal(inflater, R.layout.item_viewpager2, null, false, component);
  }

  public static ItemViewpager2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewpager2Binding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_viewpager2; the cast gives no useful result for a
    // view from another layout.
    return (ItemViewpager2Binding)bind(component, view, R.layout.item_viewpager2);
  }
}
