/*
 * Exposes the two Buttons and three EditTexts that carry ids in the dialog_invoice layout. Its
 * static methods either inflate that layout or bind to an existing view of it. The shorter inflate
 * and bind overloads add the default component from DataBindingUtil and delegate to the deprecated
 * overloads taking a component. Those overloads hand R.layout.dialog_invoice to the base class and
 * cast the result. DialogInvoiceBindingImpl creates the instance and supplies the views through
 * the protected constructor.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

/** Views with an id in the dialog_invoice layout. */
public abstract class DialogInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSub;

  @NonNull
  public final EditText etItem;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etQua;

  /**
   * Parameters come in field-name order (btnCancel, btnSub, etItem, etPrice, etQua), which is the
   * order the subclass must follow when filling them.
   */
  protected DialogInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSub, EditText etItem, EditText etPrice, EditText etQua) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSub = btnSub;
    this.etItem = etItem;
    this.etPrice = etPrice;
    this.etQua = etQua;
  }

  @NonNull
  public static DialogInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view becomes a child of root. When it is false, root
    // only provides layout parameters.
    return (DialogInvoiceBinding)ViewDataBinding.<DialogInvoiceBinding>inflateInternal(inflater, R.layout.dialog_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the returned root unattached.
    return (DialogInvoiceBinding)ViewDataBinding.<DialogInvoiceBinding>inflateInternal(inflater, R.layout.dialog_invoice, null, false, component);
  }

  public static DialogInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout the given view is the root of.
    return (DialogInvoiceBinding)bind(component, view, R.layout.dialog_invoice);
  }
}
