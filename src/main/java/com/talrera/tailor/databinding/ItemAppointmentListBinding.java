/*
 * Gives typed access to the ten views with ids in the item_appointment_list layout: two buttons, a
 * CardView and seven text views. The static inflate overloads build the view tree from
 * R.layout.item_appointment_list through ViewDataBinding.inflateInternal. The bind overloads wrap
 * a tree that already exists. Both return the concrete binding the library maps to that layout,
 * and each view field is final and set once by the constructor.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

/** Views with an id in the item_appointment_list layout. */
public abstract class ItemAppointmentListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btndecline;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvdate;

  @NonNull
  public final TextView tvday;

  @NonNull
  public final TextView tvlocation;

  @NonNull
  public final TextView tvmonth;

  @NonNull
  public final TextView tvtitle;

  /**
   * The ten views arrive in the same order as the fields, and subclasses must supply them already
   * located in the root's tree; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemAppointmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccept, Button btndecline, CardView card, TextView status, TextView tvTime,
      TextView tvdate, TextView tvday, TextView tvlocation, TextView tvmonth, TextView tvtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btndecline = btndecline;
    this.card = card;
    this.status = status;
    this.tvTime = tvTime;
    this.tvdate = tvdate;
    this.tvday = tvday;
    this.tvlocation = tvlocation;
    this.tvmonth = tvmonth;
    this.tvtitle = tvtitle;
  }

  @NonNull
  public static ItemAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so this is the overload to use when no custom
    // component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new tree.
    return (ItemAppointmentListBinding)ViewDataBinding.<ItemAppointmentListBinding>inflateInternal(inflater, R.layout.item_appointment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemAppointmentListBinding)ViewDataBinding.<ItemAppointmentListBinding>inflateInternal(inflater, R.layout.item_appointment_list, null, false, component);
  }

  public static ItemAppointmentListBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of an inflated item_appointment_list tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppointmentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAppointmentListBinding)bind(component, view, R.layout.item_appointment_list);
  }
}
