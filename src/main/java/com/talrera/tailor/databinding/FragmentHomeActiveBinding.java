/*
 * Exposes the three id'd views of fragment_home_active, two RecyclerViews and a
 * SwipeRefreshLayout, as final, non-null fields. Static factories either inflate the layout
 * through ViewDataBinding.inflateInternal or wrap an existing view through bind, always with
 * R.layout.fragment_home_active. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass sets the fields once through the protected
 * constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talrera.tailor.R;

/** Views with an id in the fragment_home_active layout. */
public abstract class FragmentHomeActiveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final RecyclerView rcyFilter;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Takes the views already resolved by a subclass and only stores them. _localFieldCount is
   * forwarded to size the base class's observable-field slots.
   */
  protected FragmentHomeActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcy, RecyclerView rcyFilter, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcy = rcy;
    this.rcyFilter = rcyFilter;
    this.swipe = swipe;
  }

  /**
   * If root is null, attachToRoot is ignored. With a root and false, the root only shapes the
   * layout params.
   */
  @NonNull
  public static FragmentHomeActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeActiveBinding)ViewDataBinding.<FragmentHomeActiveBinding>inflateInternal(inflater, R.layout.fragment_home_active, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent is fixed to null and attachToRoot to false, so the returned root is detached.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHomeActiveBinding)ViewDataBinding.<FragmentHomeActiveBinding>inflateInternal(inflater, R.layout.fragment_home_active, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_home_active without inflating again.
   */
  public static FragmentHomeActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeActiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeActiveBinding)bind(component, view, R.layout.fragment_home_active);
  }
}
