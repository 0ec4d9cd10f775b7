/*
 * Exposes the two id'd views of fragment_fabric_photo_list, an ImageView and a RecyclerView, as
 * final, non-null fields. Static factories inflate the layout or wrap an existing view, all ending
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_fabric_photo_list. The
 * versions without a component pass DataBindingUtil.getDefaultComponent(). A subclass supplies the
 * resolved views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.tailor.R;

/** Views with an id in the fragment_fabric_photo_list layout. */
public abstract class FragmentFabricPhotoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final RecyclerView rcy;

  /**
   * Only stores the views it is given. _localFieldCount goes to the base class to size its
   * observable-field tracking.
   */
  protected FragmentFabricPhotoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAdd, RecyclerView rcy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdd = imgAdd;
    this.rcy = rcy;
  }

  /**
   * With root null, attachToRoot is ignored. With a root and false, only layout params come from
   * the root.
   */
  @NonNull
  public static FragmentFabricPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFabricPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFabricPhotoListBinding)ViewDataBinding.<FragmentFabricPhotoListBinding>inflateInternal(inflater, R.layout.fragment_fabric_photo_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFabricPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates without a parent and unattached, leaving placement to the caller.
   */
  @NonNull
  @Deprecated
  public static FragmentFabricPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFabricPhotoListBinding)ViewDataBinding.<FragmentFabricPhotoListBinding>inflateInternal(inflater, R.layout.fragment_fabric_photo_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_fabric_photo_list instead of inflating again.
   */
  public static FragmentFabricPhotoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFabricPhotoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFabricPhotoListBinding)bind(component, view, R.layout.fragment_fabric_photo_list);
  }
}
