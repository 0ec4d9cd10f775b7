/*
 * Exposes the views of the activity_otp layout: a verify button, an OtpTextView, and three
 * TextViews named tno, tvResend and tvn. A concrete subclass assigns them once through the
 * protected constructor. Static factories inflate the layout or bind an existing view, and the
 * overloads without a component use DataBindingUtil's default one.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;
import in.aabhasjindal.otptextview.OtpTextView;

/** Views with an id in the activity_otp layout. */
public abstract class ActivityOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnverify;

  /**
   * An OtpTextView. Nothing here attaches a listener, so the caller must read or observe the
   * entered code.
   */
  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TextView tno;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvn;

  /**
   * Parameters are in name order: btnverify, otpView, tno, tvResend, tvn. The three TextViews
   * share a type, so a swap would compile unnoticed.
   */
  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnverify, OtpTextView otpView, TextView tno, TextView tvResend, TextView tvn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnverify = btnverify;
    this.otpView = otpView;
    this.tno = tno;
    this.tvResend = tvResend;
    this.tvn = tvn;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because activity_otp is the inflated layout. root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return (ActivityOtpBinding)ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached root without parent layout params.
    return (ActivityOtpBinding)ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, null, false, component);
  }

  public static ActivityOtpBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from activity_otp, for example through setContentView.
    return (ActivityOtpBinding)bind(component, view, R.layout.activity_otp);
  }
}
