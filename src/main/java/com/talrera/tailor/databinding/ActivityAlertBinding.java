/*
 * Exposes the refresh and logout buttons with ids in the activity_alert layout as final fields,
 * plus static factories that inflate the layout or bind to an existing view of it. Every factory
 * passes R.layout.activity_alert to the data binding library. The forms without a component use
 * DataBindingUtil.getDefaultComponent(), and ActivityAlertBindingImpl fills both fields through
 * the protected constructor.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

/** Views with an id in the activity_alert layout. */
public abstract class ActivityAlertBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnRefresh;

  /**
   * Buttons arrive in name order, so btnLogout comes before btnRefresh. _localFieldCount is 0 from
   * ActivityAlertBindingImpl.
   */
  protected ActivityAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogout, Button btnRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.btnRefresh = btnRefresh;
  }

  @NonNull
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false leaves it detached, and root may
    // then be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is always activity_add_alert's own id, R.layout.activity_alert, whatever
    // component is passed.
    return (ActivityAlertBinding)ViewDataBinding.<ActivityAlertBinding>inflateInternal(inflater, R.layout.activity_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAlertBinding)ViewDataBinding.<ActivityAlertBinding>inflateInternal(inflater, R.layout.activity_alert, null, false, component);
  }

  public static ActivityAlertBinding bind(@NonNull View view) {
    // The view should be the root of an activity_alert layout, since the id passed on is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlertBinding)bind(component, view, R.layout.activity_alert);
  }
}
