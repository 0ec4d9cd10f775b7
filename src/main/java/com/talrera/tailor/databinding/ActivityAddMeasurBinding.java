/*
 * Exposes the twelve views with ids in the activity_add_measur layout (one button, ten text inputs
 * and a spinner) as final fields, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in the data binding library with
 * the layout id fixed to R.layout.activity_add_measur. ActivityAddMeasurBindingImpl fills the
 * fields through the protected constructor. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent(), so callers normally only need inflate(inflater) or
 * bind(view).
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

/** Views with an id in the activity_add_measur layout. */
public abstract class ActivityAddMeasurBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final EditText etArm;

  @NonNull
  public final EditText etBiceps;

  @NonNull
  public final EditText etHips;

  @NonNull
  public final EditText etNeck;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final EditText etSleeves;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etchest;

  @NonNull
  public final EditText etshoulder;

  @NonNull
  public final EditText etwaist;

  @NonNull
  public final Spinner spiner;

  /**
   * Views arrive sorted by field name with uppercase before lowercase, so etTitle comes before
   * etchest and spiner is last. _localFieldCount is the number of observable fields the subclass
   * watches; ActivityAddMeasurBindingImpl passes 0.
   */
  protected ActivityAddMeasurBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, EditText etArm, EditText etBiceps, EditText etHips, EditText etNeck,
      EditText etNote, EditText etSleeves, EditText etTitle, EditText etchest, EditText etshoulder,
      EditText etwaist, Spinner spiner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.etArm = etArm;
    this.etBiceps = etBiceps;
    this.etHips = etHips;
    this.etNeck = etNeck;
    this.etNote = etNote;
    this.etSleeves = etSleeves;
    this.etTitle = etTitle;
    this.etchest = etchest;
    this.etshoulder = etshoulder;
    this.etwaist = etwaist;
    this.spiner = spiner;
  }

  @NonNull
  public static ActivityAddMeasurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMeasurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument and three-argument inflate paths end here; the component is handed to the
    // library as given and may be null.
    return (ActivityAddMeasurBinding)ViewDataBinding.<ActivityAddMeasurBinding>inflateInternal(inflater, R.layout.activity_add_measur, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddMeasurBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMeasurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAddMeasurBinding)ViewDataBinding.<ActivityAddMeasurBinding>inflateInternal(inflater, R.layout.activity_add_measur, null, false, component);
  }

  public static ActivityAddMeasurBinding bind(@NonNull View view) {
    // The view is expected to be the root of an activity_add_measur layout, since the layout id
    // passed on is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddMeasurBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddMeasurBinding)bind(component, view, R.layout.activity_add_measur);
  }
}
