/*
 * Holds typed references to the six views with ids in the activity_edit_fabric layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory ends in ViewDataBinding, which builds the concrete subclass; that subclass finds
 * the views and passes them to the protected constructor, so callers never construct this class
 * directly. The overloads without a component argument pass in the default binding component and
 * then delegate to the deprecated overloads that take one.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

/** Views with an id in the activity_edit_fabric layout. */
public abstract class ActivityEditFabricBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final Spinner spCat;

  /**
   * Typed as EditText despite the tv prefix, so the cost can be typed in; tvTitle below is a plain
   * TextView.
   */
  @NonNull
  public final EditText tvCost;

  @NonNull
  public final EditText tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the subclass has already located; _localFieldCount is how many observable
   * fields the binding watches, and the subclass passes 0.
   */
  protected ActivityEditFabricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, ImageView imgAdd, Spinner spCat, EditText tvCost, EditText tvDes,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.imgAdd = imgAdd;
    this.spCat = spCat;
    this.tvCost = tvCost;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityEditFabricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditFabricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_edit_fabric; with attachToRoot false the parent only supplies
    // layout parameters and the new view is not added to it.
    return (ActivityEditFabricBinding)ViewDataBinding.<ActivityEditFabricBinding>inflateInternal(inflater, R.layout.activity_edit_fabric, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditFabricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditFabricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no layout parameters from a container and stays
    // detached until the caller adds it, for example through setContentView.
    return (ActivityEditFabricBinding)ViewDataBinding.<ActivityEditFabricBinding>inflateInternal(inflater, R.layout.activity_edit_fabric, null, false, component);
  }

  public static ActivityEditFabricBinding bind(@NonNull View view) {
    // Inflates nothing; the view must already come from activity_edit_fabric.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditFabricBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data binding mapper pick the binding class that matches the view.
    return (ActivityEditFabricBinding)bind(component, view, R.layout.activity_edit_fabric);
  }
}
