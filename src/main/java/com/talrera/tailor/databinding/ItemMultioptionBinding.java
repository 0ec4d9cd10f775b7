/*
 * Gives typed access to the four views with ids in the item_multioption layout: three
 * LinearLayouts and one TextView. It also offers factories that either inflate that layout or
 * attach to a view already inflated from it. Each factory without a component argument forwards to
 * the overload that takes DataBindingUtil.getDefaultComponent(). Those overloads pass
 * R.layout.item_multioption to ViewDataBinding, which builds the concrete binding and returns it
 * through the cast. The view fields are assigned once, in the constructor.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

/** Views with an id in the item_multioption layout. */
public abstract class ItemMultioptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout liThobe;

  @NonNull
  public final LinearLayout licamera;

  @NonNull
  public final LinearLayout ligallery;

  @NonNull
  public final TextView tvcancel;

  /**
   * Receives views the subclass has already found, in parameter order sorted by name with capitals
   * first (liThobe before licamera). The local field count sizes the base class's listener slots
   * for observable fields.
   */
  protected ItemMultioptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout liThobe, LinearLayout licamera, LinearLayout ligallery, TextView tvcancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liThobe = liThobe;
    this.licamera = licamera;
    this.ligallery = ligallery;
    this.tvcancel = tvcancel;
  }

  @NonNull
  public static ItemMultioptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultioptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMultioptionBinding)ViewDataBinding.<ItemMultioptionBinding>inflateInternal(inflater, R.layout.item_multioption, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultioptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultioptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated root gets no parent layout parameters and
    // stays detached.
    return (ItemMultioptionBinding)ViewDataBinding.<ItemMultioptionBinding>inflateInternal(inflater, R.layout.item_multioption, null, false, component);
  }

  public static ItemMultioptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultioptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Makes a binding for an existing hierarchy instead of inflating one, looking the view up
    // against R.layout.item_multioption.
    return (ItemMultioptionBinding)bind(component, view, R.layout.item_multioption);
  }
}
