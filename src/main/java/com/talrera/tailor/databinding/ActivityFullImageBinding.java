/*
 * Exposes three views of activity_full_image: a ViewPager2 pager, a CircleIndicator3 page
 * indicator and an ImageView. It offers static inflate and bind methods. The overloads without a
 * component use the default component and forward to deprecated ones that call ViewDataBinding.
 * ViewDataBinding creates the concrete subclass, which passes the located views to the protected
 * constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.talrera.tailor.R;
import me.relex.circleindicator.CircleIndicator3;

/** Views with an id in the activity_full_image layout. */
public abstract class ActivityFullImageBinding extends ViewDataBinding {
  /**
   * The field has the same name as its type; Java tells them apart by context, and within this
   * class a bare ViewPager2 in an expression refers to this field.
   */
  @NonNull
  public final ViewPager2 ViewPager2;

  @NonNull
  public final ImageView imgCancle;

  /**
   * The indicator comes from the circleindicator library; linking it to the pager is left to the
   * caller.
   */
  @NonNull
  public final CircleIndicator3 inditater;

  /**
   * The parameter ViewPager2 also shadows the type name, so the assignment below reads the
   * parameter into the field.
   */
  protected ActivityFullImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 ViewPager2, ImageView imgCancle, CircleIndicator3 inditater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ViewPager2 = ViewPager2;
    this.imgCancle = imgCancle;
    this.inditater = inditater;
  }

  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_full_image and adds it to the parent only when attachToRoot is
    // true.
    return (ActivityFullImageBinding)ViewDataBinding.<ActivityFullImageBinding>inflateInternal(inflater, R.layout.activity_full_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without container layout parameters.
    return (ActivityFullImageBinding)ViewDataBinding.<ActivityFullImageBinding>inflateInternal(inflater, R.layout.activity_full_image, null, false, component);
  }

  public static ActivityFullImageBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_full_image; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build.
    return (ActivityFullImageBinding)bind(component, view, R.layout.activity_full_image);
  }
}
