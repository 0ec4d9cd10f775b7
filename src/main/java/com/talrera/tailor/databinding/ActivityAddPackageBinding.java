/*
 * Exposes the seven views with ids in the activity_add_package layout (an add button, two image
 * views, three text inputs and a RecyclerView) as final fields. Static factories either inflate
 * that layout or bind to a view already inflated from it, and each one passes
 * R.layout.activity_add_package to the data binding library. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). ActivityAddPackageBindingImpl supplies the views through
 * the protected constructor.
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

/** Views with an id in the activity_add_package layout. */
public abstract class ActivityAddPackageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final EditText pkDisc;

  @NonNull
  public final EditText pkName;

  @NonNull
  public final EditText pkcost;

  @NonNull
  public final RecyclerView rcyImages;

  /**
   * Views arrive sorted by field name with uppercase first, so imgAdd precedes imgback and pkName
   * precedes pkcost. _localFieldCount is 0 when called from ActivityAddPackageBindingImpl.
   */
  protected ActivityAddPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, ImageView imgAdd, ImageView imgback, EditText pkDisc, EditText pkName,
      EditText pkcost, RecyclerView rcyImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.imgAdd = imgAdd;
    this.imgback = imgback;
    this.pkDisc = pkDisc;
    this.pkName = pkName;
    this.pkcost = pkcost;
    this.rcyImages = rcyImages;
  }

  @NonNull
  public static ActivityAddPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root; otherwise root, which may be null, only
    // shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below, always with
    // activity_add_package as the layout.
    return (ActivityAddPackageBinding)ViewDataBinding.<ActivityAddPackageBinding>inflateInternal(inflater, R.layout.activity_add_package, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAddPackageBinding)ViewDataBinding.<ActivityAddPackageBinding>inflateInternal(inflater, R.layout.activity_add_package, null, false, component);
  }

  public static ActivityAddPackageBinding bind(@NonNull View view) {
    // Expects the root view of an activity_add_package layout, because the layout id sent to the
    // library is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddPackageBinding)bind(component, view, R.layout.activity_add_package);
  }
}
