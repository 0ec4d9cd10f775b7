/*
 * Typed access to the six views with ids in the add-gallery layout, with inflate and bind
 * factories. Every path reaches ViewDataBinding with R.layout.activity_add_gallery. The concrete
 * subclass passes the found views to the protected constructor, which stores them in final fields.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

/** Views with an id in the activity_add_gallery layout. */
public abstract class ActivityAddGalleryBinding extends ViewDataBinding {
  /**
   * Fields are final and set only by the constructor.
   */
  @NonNull
  public final Button btnSub;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final Spinner spCate;

  @NonNull
  public final EditText tvCost;

  @NonNull
  public final EditText tvDes;

  @NonNull
  public final EditText tvTitle;

  /**
   * Parameter order is by field name; a different order in the subclass would put views in the
   * wrong fields or fail the casts.
   */
  protected ActivityAddGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSub, ImageView imgAdd, Spinner spCate, EditText tvCost, EditText tvDes,
      EditText tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSub = btnSub;
    this.imgAdd = imgAdd;
    this.spCate = spCate;
    this.tvCost = tvCost;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAddGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate; the default component is
    // supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddGalleryBinding)ViewDataBinding.<ActivityAddGalleryBinding>inflateInternal(inflater, R.layout.activity_add_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the root itself, for example as the
    // content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the other overloads, with parent null and attachToRoot false.
    return (ActivityAddGalleryBinding)ViewDataBinding.<ActivityAddGalleryBinding>inflateInternal(inflater, R.layout.activity_add_gallery, null, false, component);
  }

  public static ActivityAddGalleryBinding bind(@NonNull View view) {
    // Wraps an existing view tree; the view must be the root of an inflated activity_add_gallery
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddGalleryBinding)bind(component, view, R.layout.activity_add_gallery);
  }
}
