/*
 * Holds typed references to the thirty-three id-bearing views of the fragment_order_detail layout:
 * one CardView, eleven LinearLayouts and twenty-one TextViews. The overloads without a component
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal, or the inherited bind, with R.layout.fragment_order_detail.
 * Several fields come in pairs of a LinearLayout and a TextView with matching suffixes, such as
 * liDeliDate and tvDeliDate, or liTotal and tvTotal. Every field is final and set once by the
 * protected constructor, so a subclass must supply all thirty-three views when it is built.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

/** Views with an id in the fragment_order_detail layout. */
public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addisDes;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView etRemark;

  @NonNull
  public final TextView fab;

  @NonNull
  public final LinearLayout li;

  @NonNull
  public final LinearLayout liAdditionalNote;

  @NonNull
  public final LinearLayout liCall;

  @NonNull
  public final LinearLayout liCharges;

  @NonNull
  public final LinearLayout liDeliDate;

  @NonNull
  public final LinearLayout liDisCount;

  @NonNull
  public final LinearLayout liNumThobe;

  @NonNull
  public final LinearLayout liTotal;

  @NonNull
  public final LinearLayout liTran;

  @NonNull
  public final LinearLayout lifab;

  @NonNull
  public final LinearLayout lipkg;

  @NonNull
  public final TextView mob;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView pkg;

  @NonNull
  public final TextView re;

  @NonNull
  public final TextView slot;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvDeliDate;

  @NonNull
  public final TextView tvDisCount;

  @NonNull
  public final TextView tvFabReqTitle;

  @NonNull
  public final TextView tvLastMeasure;

  @NonNull
  public final TextView tvNumThobe;

  @NonNull
  public final TextView tvPkgTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTrans;

  @NonNull
  public final TextView tvtitle;

  @NonNull
  public final TextView typefab;

  /**
   * The parameter list is in alphabetical order by field name, with upper case before lower case.
   * That is why lifab and lipkg come after liTran. A subclass must pass views in exactly this
   * order, because neighbouring parameters share a type and a swap would still compile.
   * _localFieldCount is forwarded to ViewDataBinding; FragmentOrderDetailBindingImpl passes 0.
   */
  protected FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addisDes, CardView card, TextView change, TextView code, TextView etRemark,
      TextView fab, LinearLayout li, LinearLayout liAdditionalNote, LinearLayout liCall,
      LinearLayout liCharges, LinearLayout liDeliDate, LinearLayout liDisCount,
      LinearLayout liNumThobe, LinearLayout liTotal, LinearLayout liTran, LinearLayout lifab,
      LinearLayout lipkg, TextView mob, TextView no, TextView pkg, TextView re, TextView slot,
      TextView status, TextView tvDeliDate, TextView tvDisCount, TextView tvFabReqTitle,
      TextView tvLastMeasure, TextView tvNumThobe, TextView tvPkgTitle, TextView tvTotal,
      TextView tvTrans, TextView tvtitle, TextView typefab) {
    // The assignments below perform no null checks, so each @NonNull mark depends on the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.addisDes = addisDes;
    this.card = card;
    this.change = change;
    this.code = code;
    this.etRemark = etRemark;
    this.fab = fab;
    this.li = li;
    this.liAdditionalNote = liAdditionalNote;
    this.liCall = liCall;
    this.liCharges = liCharges;
    this.liDeliDate = liDeliDate;
    this.liDisCount = liDisCount;
    this.liNumThobe = liNumThobe;
    this.liTotal = liTotal;
    this.liTran = liTran;
    this.lifab = lifab;
    this.lipkg = lipkg;
    this.mob = mob;
    this.no = no;
    this.pkg = pkg;
    this.re = re;
    this.slot = slot;
    this.status = status;
    this.tvDeliDate = tvDeliDate;
    this.tvDisCount = tvDisCount;
    this.tvFabReqTitle = tvFabReqTitle;
    this.tvLastMeasure = tvLastMeasure;
    this.tvNumThobe = tvNumThobe;
    this.tvPkgTitle = tvPkgTitle;
    this.tvTotal = tvTotal;
    this.tvTrans = tvTrans;
    this.tvtitle = tvtitle;
    this.typefab = typefab;
  }

  /**
   * attachToRoot true adds the inflated tree to root. With false, root only supplies layout
   * parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding for R.layout.fragment_order_detail is a
    // FragmentOrderDetailBinding. A different layout id would fail at the cast.
    return (FragmentOrderDetailBinding)ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and attachToRoot false returns a detached tree with no parent layout
    // parameters. The caller adds it to a hierarchy later.
    return (FragmentOrderDetailBinding)ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_order_detail, using the default component.
   */
  public static FragmentOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited ViewDataBinding.bind takes the component first and the view second, the
    // reverse of this method's parameter order.
    return (FragmentOrderDetailBinding)bind(component, view, R.layout.fragment_order_detail);
  }
}
