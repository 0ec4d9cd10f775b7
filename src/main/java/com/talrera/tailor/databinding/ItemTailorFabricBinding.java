/*
 * Holds typed references to the views of the item_tailor_fabric layout and the FabImageModel
 * variable they show, and offers static factories that inflate that layout or attach to an already
 * inflated view. Every factory ends in ViewDataBinding.inflateInternal or the inherited bind with
 * the same layout id, so the object returned is the concrete subclass the data binding runtime
 * maps to that layout. Callers then hand it a model through setModel and read it back with
 * getModel.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;
import com.talrera.tailor.beans.FabImageModel;

public abstract class ItemTailorFabricBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvDis;

  /**
   * Written by setModel in the subclass and read there by executeBindings; getModel returns
   * whatever was last set, or null before any model is given.
   */
  @Bindable
  protected FabImageModel mModel;

  protected ItemTailorFabricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView textView4, TextView title, TextView tvAmount, TextView tvCat,
      TextView tvDis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.textView4 = textView4;
    this.title = title;
    this.tvAmount = tvAmount;
    this.tvCat = tvCat;
    this.tvDis = tvDis;
  }

  public abstract void setModel(@Nullable FabImageModel model);

  @Nullable
  public FabImageModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTailorFabricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; the four-argument
    // overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTailorFabricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTailorFabricBinding)ViewDataBinding.<ItemTailorFabricBinding>inflateInternal(inflater, R.layout.item_tailor_fabric, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTailorFabricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTailorFabricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the inflated root stays detached, so the caller
    // must add getRoot() to a hierarchy itself.
    return (ItemTailorFabricBinding)ViewDataBinding.<ItemTailorFabricBinding>inflateInternal(inflater, R.layout.item_tailor_fabric, null, false, component);
  }

  public static ItemTailorFabricBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTailorFabricBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_tailor_fabric; a view from another layout
    // does not yield this binding type.
    return (ItemTailorFabricBinding)bind(component, view, R.layout.item_tailor_fabric);
  }
}
