/*
 * Gives typed access to the twenty-seven id views of the activity_invoice_details layout: sixteen
 * TextViews, two ImageViews, six LinearLayouts and three RecyclerViews. The fields are final and
 * set once by the protected constructor, which a generated subclass calls with the views it found
 * in the inflated tree. The static inflate overloads create the layout and its binding, and the
 * bind overloads wrap a view already inflated from it. Each overload without a component argument
 * substitutes DataBindingUtil's default component and calls its deprecated counterpart.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.tailor.R;

/** Views with an id in the activity_invoice_details layout. */
public abstract class ActivityInvoiceDetailsBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of name, which is the same order as the constructor
   * parameters.
   */
  @NonNull
  public final TextView delDate;

  @NonNull
  public final TextView etCustomer;

  @NonNull
  public final TextView etDes;

  @NonNull
  public final TextView etDue;

  @NonNull
  public final TextView etIndate;

  @NonNull
  public final TextView etPer;

  @NonNull
  public final TextView etShopName;

  @NonNull
  public final TextView etUni;

  @NonNull
  public final TextView groAmu;

  @NonNull
  public final TextView groQua;

  /**
   * Both images are plain ImageViews, and nothing in this class sets their content.
   */
  @NonNull
  public final ImageView imgPaid;

  @NonNull
  public final ImageView imgRefund;

  /**
   * The six li fields are typed as LinearLayout, so callers get LinearLayout methods on them
   * without a cast.
   */
  @NonNull
  public final LinearLayout liDescription;

  @NonNull
  public final LinearLayout liDue;

  @NonNull
  public final LinearLayout liPromo;

  @NonNull
  public final LinearLayout liRefund;

  @NonNull
  public final LinearLayout liShop;

  @NonNull
  public final LinearLayout liVat;

  /**
   * rcy, rcyOffline and rcyRef are distinct views, so setting an adapter on one leaves the others
   * unchanged.
   */
  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final RecyclerView rcyOffline;

  @NonNull
  public final RecyclerView rcyRef;

  @NonNull
  public final TextView toAmu;

  @NonNull
  public final TextView toQua;

  @NonNull
  public final TextView tvProAmount;

  @NonNull
  public final TextView tvProCode;

  @NonNull
  public final TextView tvVat;

  @NonNull
  public final TextView tvVatPer;

  /**
   * Takes twenty-seven views after the three base arguments. Passing two TextViews in swapped
   * order still compiles but binds the wrong views to the fields, so the order must match the
   * declarations.
   */
  protected ActivityInvoiceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView delDate, TextView etCustomer, TextView etDes, TextView etDue,
      TextView etIndate, TextView etPer, TextView etShopName, TextView etUni, TextView groAmu,
      TextView groQua, ImageView imgPaid, ImageView imgRefund, LinearLayout liDescription,
      LinearLayout liDue, LinearLayout liPromo, LinearLayout liRefund, LinearLayout liShop,
      LinearLayout liVat, RecyclerView rcy, RecyclerView rcyOffline, RecyclerView rcyRef,
      TextView toAmu, TextView toQua, TextView tvProAmount, TextView tvProCode, TextView tvVat,
      TextView tvVatPer) {
    // The base constructor receives the component, the root and the count of observed fields
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.delDate = delDate;
    this.etCustomer = etCustomer;
    this.etDes = etDes;
    this.etDue = etDue;
    this.etIndate = etIndate;
    this.etPer = etPer;
    this.etShopName = etShopName;
    this.etUni = etUni;
    this.groAmu = groAmu;
    this.groQua = groQua;
    this.imgPaid = imgPaid;
    this.imgRefund = imgRefund;
    this.liDescription = liDescription;
    this.liDue = liDue;
    this.liPromo = liPromo;
    this.liRefund = liRefund;
    this.liShop = liShop;
    this.liVat = liVat;
    this.rcy = rcy;
    this.rcyOffline = rcyOffline;
    this.rcyRef = rcyRef;
    this.toAmu = toAmu;
    this.toQua = toQua;
    this.tvProAmount = tvProAmount;
    this.tvProCode = tvProCode;
    this.tvVat = tvVat;
    this.tvVatPer = tvVatPer;
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_invoice_details under root and returns its
    // binding, and the cast narrows it to this type.
    return (ActivityInvoiceDetailsBinding)ViewDataBinding.<ActivityInvoiceDetailsBinding>inflateInternal(inflater, R.layout.activity_invoice_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the view is inflated without a parent.
    return (ActivityInvoiceDetailsBinding)ViewDataBinding.<ActivityInvoiceDetailsBinding>inflateInternal(inflater, R.layout.activity_invoice_details, null, false, component);
  }

  public static ActivityInvoiceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_invoice_details.
    return (ActivityInvoiceDetailsBinding)bind(component, view, R.layout.activity_invoice_details);
  }
}
