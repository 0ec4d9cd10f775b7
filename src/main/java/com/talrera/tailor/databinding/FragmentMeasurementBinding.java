/*
 * Holds typed references to the seven id-bearing views of the fragment_measurement layout: a
 * RecyclerView plus two FloatingActionMenu instances and four FloatingActionButton instances from
 * the com.github.clans.fab library. Each menu has an AR-suffixed counterpart, and both sets are
 * kept side by side. The overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those inflate or bind against
 * R.layout.fragment_measurement. All fields are final and set once in the protected constructor.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.talrera.tailor.R;

/** Views with an id in the fragment_measurement layout. */
public abstract class FragmentMeasurementBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionMenu menu;

  @NonNull
  public final FloatingActionMenu menuAR;

  @NonNull
  public final FloatingActionButton menuAdd;

  @NonNull
  public final FloatingActionButton menuAddAR;

  @NonNull
  public final FloatingActionButton menuNormal;

  @NonNull
  public final FloatingActionButton menuNormalAR;

  @NonNull
  public final RecyclerView rcy;

  /**
   * Stores each view unchecked, in parameter order. _localFieldCount goes to ViewDataBinding;
   * FragmentMeasurementBindingImpl passes 0.
   */
  protected FragmentMeasurementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionMenu menu, FloatingActionMenu menuAR, FloatingActionButton menuAdd,
      FloatingActionButton menuAddAR, FloatingActionButton menuNormal,
      FloatingActionButton menuNormalAR, RecyclerView rcy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menu = menu;
    this.menuAR = menuAR;
    this.menuAdd = menuAdd;
    this.menuAddAR = menuAddAR;
    this.menuNormal = menuNormal;
    this.menuNormalAR = menuNormalAR;
    this.rcy = rcy;
  }

  /**
   * attachToRoot true attaches the tree to root. With false, root only supplies layout parameters,
   * as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the binding for R.layout.fragment_measurement being a
    // FragmentMeasurementBinding.
    return (FragmentMeasurementBinding)ViewDataBinding.<FragmentMeasurementBinding>inflateInternal(inflater, R.layout.fragment_measurement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached tree without parent layout parameters.
    return (FragmentMeasurementBinding)ViewDataBinding.<FragmentMeasurementBinding>inflateInternal(inflater, R.layout.fragment_measurement, null, false, component);
  }

  public static FragmentMeasurementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeasurementBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes the component before the view.
    return (FragmentMeasurementBinding)bind(component, view, R.layout.fragment_measurement);
  }
}
