/*
 * Gives callers typed, final references to the 21 id-bearing views of the activity_signup layout:
 * nine EditTexts, five ImageViews, two RadioButtons, two TextViews, and one each of Spinner,
 * CheckBox and Button. The constructor receives them already found and cast, and
 * ActivitySignupBindingImpl supplies them from its bindings array. The static inflate and bind
 * overloads are the entry points that produce a binding for R.layout.activity_signup. Each
 * overload without a component forwards DataBindingUtil.getDefaultComponent() to a deprecated
 * overload.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

/** Views with an id in the activity_signup layout. */
public abstract class ActivitySignupBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnsignin;

  @NonNull
  public final CheckBox chBox;

  @NonNull
  public final EditText confirmPass;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etVisiting;

  @NonNull
  public final EditText etaddress;

  @NonNull
  public final EditText etemail;

  @NonNull
  public final EditText etlicence;

  @NonNull
  public final EditText etmobile;

  @NonNull
  public final EditText etshopName;

  /**
   * imgNext is a Button and btnsignin a TextView; the field types, not the names, decide which
   * methods apply without a cast.
   */
  @NonNull
  public final Button imgNext;

  @NonNull
  public final EditText pass;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final Spinner spcode;

  @NonNull
  public final ImageView tickEmail;

  @NonNull
  public final ImageView tickLicence;

  @NonNull
  public final ImageView tickMobile;

  @NonNull
  public final ImageView tickName;

  @NonNull
  public final ImageView tickshopName;

  @NonNull
  public final TextView tvTerm;

  /**
   * Parameters run in name order with capitals first, as in etName, etVisiting, then etaddress,
   * and the subclass must pass views in exactly this sequence. Eight EditText parameters sit in a
   * row from confirmPass to etshopName, so swapping two of them compiles without error and
   * silently binds the wrong field.
   */
  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnsignin, CheckBox chBox, EditText confirmPass, EditText etName,
      EditText etVisiting, EditText etaddress, EditText etemail, EditText etlicence,
      EditText etmobile, EditText etshopName, Button imgNext, EditText pass, RadioButton rbNo,
      RadioButton rbYes, Spinner spcode, ImageView tickEmail, ImageView tickLicence,
      ImageView tickMobile, ImageView tickName, ImageView tickshopName, TextView tvTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnsignin = btnsignin;
    this.chBox = chBox;
    this.confirmPass = confirmPass;
    this.etName = etName;
    this.etVisiting = etVisiting;
    this.etaddress = etaddress;
    this.etemail = etemail;
    this.etlicence = etlicence;
    this.etmobile = etmobile;
    this.etshopName = etshopName;
    this.imgNext = imgNext;
    this.pass = pass;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.spcode = spcode;
    this.tickEmail = tickEmail;
    this.tickLicence = tickLicence;
    this.tickMobile = tickMobile;
    this.tickName = tickName;
    this.tickshopName = tickshopName;
    this.tvTerm = tvTerm;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with a null root, no parent
    // layout params are resolved for the tree's root.
    return (ActivitySignupBinding)ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySignupBinding)ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, null, false, component);
  }

  public static ActivitySignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout, so no new views are created; only the id
    // lookups run.
    return (ActivitySignupBinding)bind(component, view, R.layout.activity_signup);
  }
}
