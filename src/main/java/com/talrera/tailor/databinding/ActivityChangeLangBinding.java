/*
 * Exposes the two TextViews with ids in the activity_change_lang layout, btnArab and btnEng, as
 * final fields, plus static factories that inflate the layout or bind to an existing instance of
 * it. Each factory passes R.layout.activity_change_lang to the data binding library. The forms
 * without a component use DataBindingUtil.getDefaultComponent(), and ActivityChangeLangBindingImpl
 * supplies both views through the protected constructor.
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

/** Views with an id in the activity_change_lang layout. */
public abstract class ActivityChangeLangBinding extends ViewDataBinding {
  /**
   * Typed as TextView, not Button, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView btnArab;

  @NonNull
  public final TextView btnEng;

  /**
   * Views arrive in name order, btnArab then btnEng. _localFieldCount is 0 when
   * ActivityChangeLangBindingImpl calls this.
   */
  protected ActivityChangeLangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnArab, TextView btnEng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArab = btnArab;
    this.btnEng = btnEng;
  }

  @NonNull
  public static ActivityChangeLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false keeps it detached, and root may then be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the two-argument form, with the layout fixed to
    // activity_change_lang.
    return (ActivityChangeLangBinding)ViewDataBinding.<ActivityChangeLangBinding>inflateInternal(inflater, R.layout.activity_change_lang, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeLangBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChangeLangBinding)ViewDataBinding.<ActivityChangeLangBinding>inflateInternal(inflater, R.layout.activity_change_lang, null, false, component);
  }

  public static ActivityChangeLangBinding bind(@NonNull View view) {
    // Expects the root view of an activity_change_lang layout, because the layout id sent on is
    // fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeLangBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeLangBinding)bind(component, view, R.layout.activity_change_lang);
  }
}
