/*
 * Offers typed access to the imgAdd image view and the rcy recycler view in
 * fragment_thobe_gallery, plus static inflate and bind helpers that return a binding. The two
 * helpers without a component look up DataBindingUtil.getDefaultComponent() and hand it to their
 * deprecated counterparts. Those pass the layout id R.layout.fragment_thobe_gallery to
 * ViewDataBinding.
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

/** Views with an id in the fragment_thobe_gallery layout. */
public abstract class FragmentThobeGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final RecyclerView rcy;

  /**
   * Called only by a subclass, which has already found both views; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentThobeGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAdd, RecyclerView rcy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdd = imgAdd;
    this.rcy = rcy;
  }

  @NonNull
  public static FragmentThobeGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThobeGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentThobeGalleryBinding)ViewDataBinding.<FragmentThobeGalleryBinding>inflateInternal(inflater, R.layout.fragment_thobe_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThobeGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThobeGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the tree comes back detached and the caller adds getRoot() to its
    // own container.
    return (FragmentThobeGalleryBinding)ViewDataBinding.<FragmentThobeGalleryBinding>inflateInternal(inflater, R.layout.fragment_thobe_gallery, null, false, component);
  }

  public static FragmentThobeGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThobeGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an existing view instead of inflating one, so the view must come from
    // fragment_thobe_gallery.
    return (FragmentThobeGalleryBinding)bind(component, view, R.layout.fragment_thobe_gallery);
  }
}
