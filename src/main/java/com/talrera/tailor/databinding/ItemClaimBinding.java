/*
 * Gives typed access to the ten views with ids in the item_claim layout: a RadioGroup, five
 * RadioButtons, a LinearLayout, an EditText and two buttons. Instances come either from the static
 * inflate overloads, which build the tree from R.layout.item_claim through
 * ViewDataBinding.inflateInternal, or from bind, which wraps an existing tree. Each view field is
 * final and assigned once in the constructor.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

/** Views with an id in the item_claim layout. */
public abstract class ItemClaimBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etDetails;

  @NonNull
  public final LinearLayout liOther;

  /**
   * The suffix in rb1 to rb5 does not follow the slot order the subclass reads: rb4 comes from
   * slot 6 and rb5 from slot 5.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioGroup rg;

  /**
   * Arguments must follow the field order; because all five RadioButton parameters share one type,
   * views passed in another order would compile but land in the wrong field.
   */
  protected ItemClaimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, EditText etDetails, LinearLayout liOther, RadioButton rb1,
      RadioButton rb2, RadioButton rb3, RadioButton rb4, RadioButton rb5, RadioGroup rg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etDetails = etDetails;
    this.liOther = liOther;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rg = rg;
  }

  @NonNull
  public static ItemClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemClaimBinding)ViewDataBinding.<ItemClaimBinding>inflateInternal(inflater, R.layout.item_claim, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must place the returned root in a
    // container.
    return (ItemClaimBinding)ViewDataBinding.<ItemClaimBinding>inflateInternal(inflater, R.layout.item_claim, null, false, component);
  }

  public static ItemClaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClaimBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClaimBinding)bind(component, view, R.layout.item_claim);
  }
}
