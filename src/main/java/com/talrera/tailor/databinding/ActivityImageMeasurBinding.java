/*
 * Holds the four id-bearing views of the activity_image_measur layout (a Button, an EditText, an
 * ImageView and a RecyclerView) as public final fields set once by the constructor. The static
 * inflate and bind methods build such a binding. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which call into
 * ViewDataBinding with R.layout.activity_image_measur.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.tailor.R;

/** Views with an id in the activity_image_measur layout. */
public abstract class ActivityImageMeasurBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final RecyclerView rcyImages;

  /**
   * Parameters follow the fields' alphabetical order, so a subclass must pass btn, etTitle, imgAdd
   * and rcyImages in that order, whatever their layout slots.
   */
  protected ActivityImageMeasurBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, EditText etTitle, ImageView imgAdd, RecyclerView rcyImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.etTitle = etTitle;
    this.imgAdd = imgAdd;
    this.rcyImages = rcyImages;
  }

  @NonNull
  public static ActivityImageMeasurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageMeasurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityImageMeasurBinding)ViewDataBinding.<ActivityImageMeasurBinding>inflateInternal(inflater, R.layout.activity_image_measur, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageMeasurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageMeasurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent's layout params are applied to the root view.
    return (ActivityImageMeasurBinding)ViewDataBinding.<ActivityImageMeasurBinding>inflateInternal(inflater, R.layout.activity_image_measur, null, false, component);
  }

  public static ActivityImageMeasurBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageMeasurBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_image_measur.
    return (ActivityImageMeasurBinding)bind(component, view, R.layout.activity_image_measur);
  }
}
