/*
 * Exposes the five id'd views of the fragment_appointment layout as final, non-null fields, plus
 * static factories that inflate that layout or bind an existing view. Each factory resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_appointment. The component-less
 * overloads use DataBindingUtil.getDefaultComponent(). A subclass fills the fields through the
 * protected constructor after finding each view.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talrera.tailor.R;

/** Views with an id in the fragment_appointment layout. */
public abstract class FragmentAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fak;

  @NonNull
  public final TextView fakAR;

  @NonNull
  public final TextView fakEn;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * The view arguments arrive already resolved and cast, so this only stores them.
   * _localFieldCount sets how many observable fields the base class can track.
   */
  protected FragmentAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fak, TextView fakAR, TextView fakEn, RecyclerView rcy, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fak = fak;
    this.fakAR = fakAR;
    this.fakEn = fakEn;
    this.rcy = rcy;
    this.swipe = swipe;
  }

  /**
   * A null root makes attachToRoot irrelevant. A non-null root with false supplies layout params
   * without attaching.
   */
  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAppointmentBinding)ViewDataBinding.<FragmentAppointmentBinding>inflateInternal(inflater, R.layout.fragment_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root has no parent and default layout params
   * until the caller attaches it.
   */
  @NonNull
  @Deprecated
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAppointmentBinding)ViewDataBinding.<FragmentAppointmentBinding>inflateInternal(inflater, R.layout.fragment_appointment, null, false, component);
  }

  /**
   * Creates the binding over a view that already exists rather than inflating fragment_appointment
   * again.
   */
  public static FragmentAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppointmentBinding)bind(component, view, R.layout.fragment_appointment);
  }
}
