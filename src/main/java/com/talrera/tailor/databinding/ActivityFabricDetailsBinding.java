/*
 * Holds the views with ids in activity_fabric_details: an image, five TextViews for the details, a
 * LinearLayout and a delete button. Static methods create it either by inflating the layout or by
 * binding to a view that already shows it. The forms without a component supply the default
 * component and forward. ViewDataBinding then constructs the concrete subclass, which hands the
 * located views to the protected constructor.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

/** Views with an id in the activity_fabric_details layout. */
public abstract class ActivityFabricDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final LinearLayout li;

  /**
   * All detail fields here are TextView, so this screen displays values and takes no text input.
   */
  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Lower-case c in tvcat, unlike tvCost; references must match that spelling.
   */
  @NonNull
  public final TextView tvcat;

  /**
   * Fills the fields from views located by the subclass; _localFieldCount counts observed fields,
   * 0 for this layout.
   */
  protected ActivityFabricDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete, ImageView imgAdd, LinearLayout li, TextView tvCost, TextView tvDes,
      TextView tvTitle, TextView tvcat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.imgAdd = imgAdd;
    this.li = li;
    this.tvCost = tvCost;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.tvcat = tvcat;
  }

  @NonNull
  public static ActivityFabricDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFabricDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_fabric_details, and attaches the view to the parent only when
    // attachToRoot is true.
    return (ActivityFabricDetailsBinding)ViewDataBinding.<ActivityFabricDetailsBinding>inflateInternal(inflater, R.layout.activity_fabric_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFabricDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFabricDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is returned detached and without container layout parameters.
    return (ActivityFabricDetailsBinding)ViewDataBinding.<ActivityFabricDetailsBinding>inflateInternal(inflater, R.layout.activity_fabric_details, null, false, component);
  }

  public static ActivityFabricDetailsBinding bind(@NonNull View view) {
    // Binds an existing activity_fabric_details view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFabricDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the mapper creates; the result is cast to this type.
    return (ActivityFabricDetailsBinding)bind(component, view, R.layout.activity_fabric_details);
  }
}
