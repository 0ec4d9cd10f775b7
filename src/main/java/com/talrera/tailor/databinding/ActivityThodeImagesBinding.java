/*
 * Exposes the RecyclerView of activity_thode_images as the public final field rcy, assigned once
 * by the constructor. The static inflate overloads create the view tree through inflateInternal
 * with R.layout.activity_thode_images, and bind attaches to a tree that already exists. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.tailor.R;

/** Views with an id in the activity_thode_images layout. */
public abstract class ActivityThodeImagesBinding extends ViewDataBinding {
  /**
   * Holds only the view; ActivityThodeImagesBindingImpl sets no adapter or layout manager, so
   * callers set both before any items can appear.
   */
  @NonNull
  public final RecyclerView rcy;

  protected ActivityThodeImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcy = rcy;
  }

  @NonNull
  public static ActivityThodeImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated root, and attachToRoot decides
    // whether the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThodeImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityThodeImagesBinding)ViewDataBinding.<ActivityThodeImagesBinding>inflateInternal(inflater, R.layout.activity_thode_images, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThodeImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThodeImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, so the caller attaches binding.getRoot() itself.
    return (ActivityThodeImagesBinding)ViewDataBinding.<ActivityThodeImagesBinding>inflateInternal(inflater, R.layout.activity_thode_images, null, false, component);
  }

  public static ActivityThodeImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThodeImagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityThodeImagesBinding)bind(component, view, R.layout.activity_thode_images);
  }
}
