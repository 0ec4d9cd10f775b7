/*
 * Typed access to the 22 views with ids in the add-invoice layout: buttons, text inputs, read-only
 * text views, two LinearLayout containers and a RecyclerView. Every inflate overload reaches
 * ViewDataBinding.inflateInternal and every bind overload reaches ViewDataBinding.bind, with
 * R.layout.activity_add_invoice. The concrete subclass gathers the views and hands them to the
 * protected constructor, which stores each one in a final field that never changes afterwards.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.tailor.R;

/** Views with an id in the activity_add_invoice layout. */
public abstract class ActivityAddInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddPar;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText delDate;

  @NonNull
  public final EditText etCustomer;

  @NonNull
  public final EditText etDes;

  @NonNull
  public final EditText etIndate;

  @NonNull
  public final EditText etPer;

  /**
   * etShopName and etUni are TextView, not EditText, so only TextView methods apply to them.
   */
  @NonNull
  public final TextView etShopName;

  @NonNull
  public final TextView etUni;

  @NonNull
  public final TextView groAmu;

  @NonNull
  public final TextView groQua;

  @NonNull
  public final LinearLayout liPromo;

  @NonNull
  public final LinearLayout liVat;

  /**
   * The only RecyclerView-typed field; it comes from androidx.recyclerview, not android.widget.
   */
  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final TextView toAmu;

  @NonNull
  public final TextView toQua;

  @NonNull
  public final TextView tvProAmount;

  @NonNull
  public final TextView tvProCode;

  @NonNull
  public final TextView tvUniTitle;

  @NonNull
  public final TextView tvVat;

  @NonNull
  public final TextView tvVatPer;

  /**
   * Twenty-two view parameters in field-name order. The subclass must pass its slots in exactly
   * this order, since same-typed neighbours such as the TextViews would swap silently.
   */
  protected ActivityAddInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddPar, Button btnSave, Button btnSend, EditText delDate, EditText etCustomer,
      EditText etDes, EditText etIndate, EditText etPer, TextView etShopName, TextView etUni,
      TextView groAmu, TextView groQua, LinearLayout liPromo, LinearLayout liVat, RecyclerView rcy,
      TextView toAmu, TextView toQua, TextView tvProAmount, TextView tvProCode, TextView tvUniTitle,
      TextView tvVat, TextView tvVatPer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPar = btnAddPar;
    this.btnSave = btnSave;
    this.btnSend = btnSend;
    this.delDate = delDate;
    this.etCustomer = etCustomer;
    this.etDes = etDes;
    this.etIndate = etIndate;
    this.etPer = etPer;
    this.etShopName = etShopName;
    this.etUni = etUni;
    this.groAmu = groAmu;
    this.groQua = groQua;
    this.liPromo = liPromo;
    this.liVat = liVat;
    this.rcy = rcy;
    this.toAmu = toAmu;
    this.toQua = toQua;
    this.tvProAmount = tvProAmount;
    this.tvProCode = tvProCode;
    this.tvUniTitle = tvUniTitle;
    this.tvVat = tvVat;
    this.tvVatPer = tvVatPer;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(); root and attachToRoot act as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddInvoiceBinding)ViewDataBinding.<ActivityAddInvoiceBinding>inflateInternal(inflater, R.layout.activity_add_invoice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root detached.
   */
  @NonNull
  public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A deprecated variant taking an explicit component, with parent null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAddInvoiceBinding)ViewDataBinding.<ActivityAddInvoiceBinding>inflateInternal(inflater, R.layout.activity_add_invoice, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_add_invoice layout.
   */
  public static ActivityAddInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddInvoiceBinding)bind(component, view, R.layout.activity_add_invoice);
  }
}
