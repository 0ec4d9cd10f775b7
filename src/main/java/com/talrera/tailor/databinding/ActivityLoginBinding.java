/*
 * Holds the eight id views of the activity_login layout as final fields that the protected
 * constructor sets once: two EditTexts, a Spinner, an ImageView, a Button and three TextViews. Its
 * static inflate and bind methods create or wrap that layout. Overloads without a component pass
 * DataBindingUtil's default component to their deprecated counterparts, which call
 * ViewDataBinding.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

/** Views with an id in the activity_login layout. */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Typed as TextView even though the name reads like a button; click listeners still attach
   * through View.
   */
  @NonNull
  public final TextView btnsignup;

  @NonNull
  public final EditText etFild1;

  @NonNull
  public final EditText etpass;

  @NonNull
  public final ImageView imgEmail;

  /**
   * Typed as Button, not ImageView.
   */
  @NonNull
  public final Button imgNext;

  /**
   * A Spinner whose items are not set by this class.
   */
  @NonNull
  public final Spinner spcode;

  @NonNull
  public final TextView tvforget;

  @NonNull
  public final TextView tvother;

  /**
   * Parameters follow the alphabetical field order, which differs from the layout's id table, so
   * callers must pass views in this order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnsignup, EditText etFild1, EditText etpass, ImageView imgEmail, Button imgNext,
      Spinner spcode, TextView tvforget, TextView tvother) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnsignup = btnsignup;
    this.etFild1 = etFild1;
    this.etpass = etpass;
    this.imgEmail = imgEmail;
    this.imgNext = imgNext;
    this.spcode = spcode;
    this.tvforget = tvforget;
    this.tvother = tvother;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_login under root and casts the returned binding.
    return (ActivityLoginBinding)ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return (ActivityLoginBinding)ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
