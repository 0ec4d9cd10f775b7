/*
 * Gives typed access to the sixteen views with ids in activity_edit_measur: text inputs for body
 * measurements, a title and a note, plus a spinner, two LinearLayout containers, a RecyclerView of
 * images and a button. Static inflate and bind methods produce an instance. The forms without a
 * component use DataBindingUtil's default component and forward to the deprecated forms. Those
 * reach ViewDataBinding, which creates the concrete subclass. That subclass locates each view and
 * passes all sixteen, in field order, to the protected constructor.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.tailor.R;

/** Views with an id in the activity_edit_measur layout. */
public abstract class ActivityEditMeasurBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  /**
   * cons and li are LinearLayout containers whose children are not exposed here.
   */
  @NonNull
  public final LinearLayout cons;

  /**
   * A read-only TextView, unlike the EditText fields around it, so the amount cannot be typed into
   * directly.
   */
  @NonNull
  public final TextView etAmount;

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

  /**
   * etTitle and the measurement fields are EditText, so each holds user-entered text.
   */
  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etchest;

  @NonNull
  public final EditText etshoulder;

  @NonNull
  public final EditText etwaist;

  @NonNull
  public final LinearLayout li;

  /**
   * Only the RecyclerView itself is held; its adapter and layout manager must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rcyImages;

  /**
   * The name is spelled spiner, and code must use that spelling.
   */
  @NonNull
  public final Spinner spiner;

  /**
   * The parameter order is alphabetical by field, not the layout order, so the subclass must pass
   * views in exactly this sequence; every view is a different type position, and a swap of two
   * EditTexts would compile but misassign them.
   */
  protected ActivityEditMeasurBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, LinearLayout cons, TextView etAmount, EditText etArm, EditText etBiceps,
      EditText etHips, EditText etNeck, EditText etNote, EditText etSleeves, EditText etTitle,
      EditText etchest, EditText etshoulder, EditText etwaist, LinearLayout li,
      RecyclerView rcyImages, Spinner spiner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.cons = cons;
    this.etAmount = etAmount;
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
    this.li = li;
    this.rcyImages = rcyImages;
    this.spiner = spiner;
  }

  @NonNull
  public static ActivityEditMeasurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMeasurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_edit_measur; the parent, if any, gives layout parameters and
    // receives the view only when attachToRoot is true.
    return (ActivityEditMeasurBinding)ViewDataBinding.<ActivityEditMeasurBinding>inflateInternal(inflater, R.layout.activity_edit_measur, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditMeasurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMeasurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no container layout parameters, since the parent is null.
    return (ActivityEditMeasurBinding)ViewDataBinding.<ActivityEditMeasurBinding>inflateInternal(inflater, R.layout.activity_edit_measur, null, false, component);
  }

  public static ActivityEditMeasurBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_edit_measur; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditMeasurBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the mapper build the matching binding class for the view.
    return (ActivityEditMeasurBinding)bind(component, view, R.layout.activity_edit_measur);
  }
}
