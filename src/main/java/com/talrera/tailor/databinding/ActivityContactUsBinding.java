/*
 * Exposes the five views with ids in the activity_contact_us layout (a button and four text
 * inputs) as final fields, plus static factories that inflate the layout or bind to an already
 * inflated instance. Every factory passes R.layout.activity_contact_us to the data binding
 * library. The shorter forms use DataBindingUtil.getDefaultComponent().
 * ActivityContactUsBindingImpl fills the fields through the protected constructor, taking the
 * views from a tree whose root is a ScrollView.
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

/** Views with an id in the activity_contact_us layout. */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  /**
   * Like the other tv fields below, this is typed EditText, so the user can edit its text.
   */
  @NonNull
  public final EditText tvmob;

  @NonNull
  public final EditText tvmsg;

  @NonNull
  public final EditText tvname;

  @NonNull
  public final EditText tvsub;

  /**
   * Views arrive sorted by field name: btn, tvmob, tvmsg, tvname, tvsub. _localFieldCount is 0
   * when ActivityContactUsBindingImpl calls this.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, EditText tvmob, EditText tvmsg, EditText tvname, EditText tvsub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.tvmob = tvmob;
    this.tvmsg = tvmsg;
    this.tvname = tvname;
    this.tvsub = tvsub;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false it stays detached, and root may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the two-argument form, always with the activity_contact_us
    // layout.
    return (ActivityContactUsBinding)ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so placing the root is up to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityContactUsBinding)ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    // Expects the root view of an activity_contact_us layout, because the layout id sent on is
    // fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
