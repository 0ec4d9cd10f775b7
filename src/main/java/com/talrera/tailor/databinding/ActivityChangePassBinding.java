/*
 * Exposes the done button and the single text input with ids in the activity_change_pass layout as
 * final fields, plus static factories that inflate the layout or bind to an existing view of it.
 * Every factory passes R.layout.activity_change_pass to the data binding library. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and ActivityChangePassBindingImpl
 * supplies both views through the protected constructor.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

/** Views with an id in the activity_change_pass layout. */
public abstract class ActivityChangePassBinding extends ViewDataBinding {
  @NonNull
  public final Button btndone;

  @NonNull
  public final EditText etpass;

  /**
   * Views arrive in name order, btndone then etpass. _localFieldCount is 0 from
   * ActivityChangePassBindingImpl.
   */
  protected ActivityChangePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btndone, EditText etpass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btndone = btndone;
    this.etpass = etpass;
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false leaves it detached, and root may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the three-argument and four-argument inflate paths end here, with the layout fixed to
    // activity_change_pass.
    return (ActivityChangePassBinding)ViewDataBinding.<ActivityChangePassBinding>inflateInternal(inflater, R.layout.activity_change_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChangePassBinding)ViewDataBinding.<ActivityChangePassBinding>inflateInternal(inflater, R.layout.activity_change_pass, null, false, component);
  }

  public static ActivityChangePassBinding bind(@NonNull View view) {
    // The view should be the root of an activity_change_pass layout, since the layout id passed on
    // is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePassBinding)bind(component, view, R.layout.activity_change_pass);
  }
}
