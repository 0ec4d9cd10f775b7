/*
 * Exposes the two TextViews with ids in the item_notification layout, plus factories that produce
 * a binding for it. A binding can come from inflating the layout or from attaching to a view
 * already inflated from it. Overloads without a component argument delegate to the ones taking
 * DataBindingUtil.getDefaultComponent(). Those pass R.layout.item_notification to ViewDataBinding,
 * which creates the concrete subclass.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

/** Views with an id in the item_notification layout. */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvdes;

  @NonNull
  public final TextView tvtitle;

  /**
   * Parameters are in name order, tvdes before tvtitle, whatever their order in the layout. The
   * subclass must pass its array slots to match.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvdes, TextView tvtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvdes = tvdes;
    this.tvtitle = tvtitle;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is also added to root; when it is false, root
    // only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemNotificationBinding)ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the returned root is detached and has no layout
    // parameters from a container.
    return (ItemNotificationBinding)ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding from an existing view rather than inflating, resolving it against
    // R.layout.item_notification.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
