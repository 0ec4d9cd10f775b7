/*
 * Holds typed references to the seven views that carry ids in the fragment_about layout, together
 * with static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_about. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The final fields are
 * set once, through the protected constructor, by a subclass that has already located each view.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.tailor.R;

/** Views with an id in the fragment_about layout. */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addLocation;

  @NonNull
  public final TextView etCost;

  @NonNull
  public final TextView etDisc;

  @NonNull
  public final TextView etVisiting;

  @NonNull
  public final TextView etshop;

  @NonNull
  public final RecyclerView rcyAddress;

  @NonNull
  public final TextView tvEdit;

  /**
   * Protected so that only a subclass that has resolved the views can create an instance.
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field listeners
   * from it.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addLocation, TextView etCost, TextView etDisc, TextView etVisiting, TextView etshop,
      RecyclerView rcyAddress, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLocation = addLocation;
    this.etCost = etCost;
    this.etDisc = etDisc;
    this.etVisiting = etVisiting;
    this.etshop = etshop;
    this.rcyAddress = rcyAddress;
    this.tvEdit = tvEdit;
  }

  /**
   * With a null root, LayoutInflater ignores attachToRoot and returns the view unattached. With a
   * root and false, the root only supplies layout params.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAboutBinding)ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and attachToRoot false, so the caller must add the returned
    // root view to a hierarchy itself.
    return (FragmentAboutBinding)ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_about instead of inflating a second copy.
   */
  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
