/*
 * Holds typed references to the views of the activity_measur_detail layout: title and amount
 * labels, measurement labels, a TableLayout, a FrameLayout, a ViewPager2 with a CircleIndicator3,
 * and a delete button. A concrete subclass fills the final fields once through the protected
 * constructor. The static inflate and bind factories produce instances, and the variants without a
 * component use DataBindingUtil's default one.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talrera.tailor.R;
import me.relex.circleindicator.CircleIndicator3;

/** Views with an id in the activity_measur_detail layout. */
public abstract class ActivityMeasurDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final FrameLayout cons;

  /**
   * Typed as TextView, like every et-named field here, so getText returns a CharSequence and no
   * EditText method is available without a cast.
   */
  @NonNull
  public final TextView etAmount;

  @NonNull
  public final TextView etArm;

  @NonNull
  public final TextView etBiceps;

  @NonNull
  public final TextView etHips;

  @NonNull
  public final TextView etNeck;

  @NonNull
  public final TextView etNote;

  @NonNull
  public final TextView etSleeves;

  @NonNull
  public final TextView etTitle;

  @NonNull
  public final TextView etchest;

  @NonNull
  public final TextView etshoulder;

  @NonNull
  public final TextView etwaist;

  /**
   * Nothing in this class links the indicator to viewpager, so the caller must connect them before
   * it shows any pages.
   */
  @NonNull
  public final CircleIndicator3 inditater;

  @NonNull
  public final TableLayout li;

  @NonNull
  public final TextView spiner;

  /**
   * A ViewPager2, so the caller has to give it an adapter before any page appears.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Parameters are sorted by name with capitals before lower case, so etTitle comes before
   * etchest, etshoulder and etwaist. Callers must keep this order, since several parameters share
   * the TextView type and a swap would still compile.
   */
  protected ActivityMeasurDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete, FrameLayout cons, TextView etAmount, TextView etArm, TextView etBiceps,
      TextView etHips, TextView etNeck, TextView etNote, TextView etSleeves, TextView etTitle,
      TextView etchest, TextView etshoulder, TextView etwaist, CircleIndicator3 inditater,
      TableLayout li, TextView spiner, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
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
    this.inditater = inditater;
    this.li = li;
    this.spiner = spiner;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityMeasurDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeasurDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_measur_detail. When attachToRoot is true and root is non-null, the new
    // view is added to root, and the returned binding still refers to the inflated layout's own
    // views.
    return (ActivityMeasurDetailBinding)ViewDataBinding.<ActivityMeasurDetailBinding>inflateInternal(inflater, R.layout.activity_measur_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeasurDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeasurDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated root is returned unattached.
    return (ActivityMeasurDetailBinding)ViewDataBinding.<ActivityMeasurDetailBinding>inflateInternal(inflater, R.layout.activity_measur_detail, null, false, component);
  }

  public static ActivityMeasurDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeasurDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_measur_detail, for example after setContentView.
    return (ActivityMeasurDetailBinding)bind(component, view, R.layout.activity_measur_detail);
  }
}
