/*
 * Gives typed access to the six views with ids in activity_gallery_details: an image, four
 * TextViews for category, cost, description and title, and a delete button. Static inflate and
 * bind methods create instances. The overloads without a component use DataBindingUtil's default
 * component and forward to deprecated overloads. Those let ViewDataBinding build the concrete
 * subclass that fills these fields.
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

import com.talrera.tailor.R;

/** Views with an id in the activity_gallery_details layout. */
public abstract class ActivityGalleryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView imgAdd;

  /**
   * The detail fields are plain TextView, so the values are shown here but cannot be edited.
   */
  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Used only by a subclass that has already found the views; _localFieldCount tells the parent
   * how many observable fields to track.
   */
  protected ActivityGalleryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDelete, ImageView imgAdd, TextView tvCate, TextView tvCost,
      TextView tvDes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.imgAdd = imgAdd;
    this.tvCate = tvCate;
    this.tvCost = tvCost;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityGalleryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_gallery_details; attachToRoot decides whether the view is also
    // added to the parent.
    return (ActivityGalleryDetailsBinding)ViewDataBinding.<ActivityGalleryDetailsBinding>inflateInternal(inflater, R.layout.activity_gallery_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGalleryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is returned detached, with no container layout parameters.
    return (ActivityGalleryDetailsBinding)ViewDataBinding.<ActivityGalleryDetailsBinding>inflateInternal(inflater, R.layout.activity_gallery_details, null, false, component);
  }

  public static ActivityGalleryDetailsBinding bind(@NonNull View view) {
    // Wraps an existing activity_gallery_details view without inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGalleryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the mapper create the right binding class; the result is cast to this
    // type.
    return (ActivityGalleryDetailsBinding)bind(component, view, R.layout.activity_gallery_details);
  }
}
