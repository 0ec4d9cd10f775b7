/*
 * Typed access to the seven views with ids in the add-fab-photo layout, plus static factories. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, both with R.layout.activity_add_fab_photo. The concrete subclass then
 * hands the views to the protected constructor, which stores each one in a final field.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

/** Views with an id in the activity_add_fab_photo layout. */
public abstract class ActivityAddFabPhotoBinding extends ViewDataBinding {
  /**
   * All seven fields are final and set once, so a binding always points at the views of the layout
   * it came from.
   */
  @NonNull
  public final Button btnSub;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final LinearLayout liCat;

  @NonNull
  public final Spinner spCate;

  @NonNull
  public final EditText tvCost;

  @NonNull
  public final EditText tvDes;

  @NonNull
  public final EditText tvTitle;

  /**
   * Parameters run in field-name order, not layout order; the subclass must cast each slot to the
   * matching parameter.
   */
  protected ActivityAddFabPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSub, ImageView imgAdd, LinearLayout liCat, Spinner spCate, EditText tvCost,
      EditText tvDes, EditText tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSub = btnSub;
    this.imgAdd = imgAdd;
    this.liCat = liCat;
    this.spCate = spCate;
    this.tvCost = tvCost;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAddFabPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads are deprecated; the plain ones pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityAddFabPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddFabPhotoBinding)ViewDataBinding.<ActivityAddFabPhotoBinding>inflateInternal(inflater, R.layout.activity_add_fab_photo, root, attachToRoot, component);
  }

  /**
   * No parent, so the returned root stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityAddFabPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFabPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAddFabPhotoBinding)ViewDataBinding.<ActivityAddFabPhotoBinding>inflateInternal(inflater, R.layout.activity_add_fab_photo, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_add_fab_photo layout.
   */
  public static ActivityAddFabPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFabPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddFabPhotoBinding)bind(component, view, R.layout.activity_add_fab_photo);
  }
}
