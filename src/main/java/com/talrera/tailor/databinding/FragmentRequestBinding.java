/*
 * Gives named access to the fifteen id-bearing views of fragment_request: the btnDone button, a
 * calendar, nine check boxes cb1 to cb9, the fak frame with its fakAR and fakEn text views, and a
 * linear layout. Callers get an instance through the static methods: inflate when they need a new
 * tree from the layout, and bind when the tree was already inflated. Each short overload supplies
 * DataBindingUtil.getDefaultComponent() and calls the deprecated form that takes a component.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

/** Views with an id in the fragment_request layout. */
public abstract class FragmentRequestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb3;

  @NonNull
  public final CheckBox cb4;

  @NonNull
  public final CheckBox cb5;

  @NonNull
  public final CheckBox cb6;

  @NonNull
  public final CheckBox cb7;

  @NonNull
  public final CheckBox cb8;

  @NonNull
  public final CheckBox cb9;

  @NonNull
  public final FrameLayout fak;

  @NonNull
  public final TextView fakAR;

  @NonNull
  public final TextView fakEn;

  @NonNull
  public final LinearLayout linear;

  /**
   * Parameters arrive in the same order as the fields, which differs from the slot order the
   * subclass reads them in; each one is assigned once to its final field.
   */
  protected FragmentRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, CalendarView calendar, CheckBox cb1, CheckBox cb2, CheckBox cb3, CheckBox cb4,
      CheckBox cb5, CheckBox cb6, CheckBox cb7, CheckBox cb8, CheckBox cb9, FrameLayout fak,
      TextView fakAR, TextView fakEn, LinearLayout linear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.calendar = calendar;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.cb5 = cb5;
    this.cb6 = cb6;
    this.cb7 = cb7;
    this.cb8 = cb8;
    this.cb9 = cb9;
    this.fak = fak;
    this.fakAR = fakAR;
    this.fakEn = fakEn;
    this.linear = linear;
  }

  @NonNull
  public static FragmentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root with attachToRoot false sizes the tree for that parent without
    // adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRequestBinding)ViewDataBinding.<FragmentRequestBinding>inflateInternal(inflater, R.layout.fragment_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is unattached and the
    // caller must place it.
    return (FragmentRequestBinding)ViewDataBinding.<FragmentRequestBinding>inflateInternal(inflater, R.layout.fragment_request, null, false, component);
  }

  public static FragmentRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Adopts a view already inflated from fragment_request instead of creating one; this is the
    // form to use when a view exists before its binding.
    return (FragmentRequestBinding)bind(component, view, R.layout.fragment_request);
  }
}
