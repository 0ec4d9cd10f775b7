/*
 * Holds typed references to the fifteen id-bearing views of the fragment_home_visit layout, and
 * offers static methods that produce an instance of this class. The inflate overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads call ViewDataBinding.inflateInternal with R.layout.fragment_home_visit. bind
 * wraps a tree that is already inflated in the same way. The views include two RecyclerViews, a
 * SwipeRefreshLayout, two FrameLayouts and several LinearLayouts and TextViews. All fields are
 * final and set once by the protected constructor, so a subclass must provide every view when it
 * is built.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talrera.tailor.R;

/** Views with an id in the fragment_home_visit layout. */
public abstract class FragmentHomeVisitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fak;

  @NonNull
  public final TextView fakAR;

  @NonNull
  public final TextView fakEn;

  @NonNull
  public final FrameLayout frag;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final LinearLayout liActive;

  @NonNull
  public final LinearLayout liPending;

  @NonNull
  public final LinearLayout liTab;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView penNo;

  @NonNull
  public final RecyclerView rcyActive;

  @NonNull
  public final RecyclerView rcyPending;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvPending;

  protected FragmentHomeVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fak, TextView fakAR, TextView fakEn, FrameLayout frag, ImageView imgMenu,
      LinearLayout liActive, LinearLayout liPending, LinearLayout liTab, TextView no,
      TextView penNo, RecyclerView rcyActive, RecyclerView rcyPending, SwipeRefreshLayout swipe,
      TextView tvActive, TextView tvPending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fak = fak;
    this.fakAR = fakAR;
    this.fakEn = fakEn;
    this.frag = frag;
    this.imgMenu = imgMenu;
    this.liActive = liActive;
    this.liPending = liPending;
    this.liTab = liTab;
    this.no = no;
    this.penNo = penNo;
    this.rcyActive = rcyActive;
    this.rcyPending = rcyPending;
    this.swipe = swipe;
    this.tvActive = tvActive;
    this.tvPending = tvPending;
  }

  /**
   * With attachToRoot true, the inflated tree joins root. With false, root only supplies layout
   * parameters, following LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentHomeVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding produced for R.layout.fragment_home_visit being a
    // FragmentHomeVisitBinding. Using a different layout id here would fail at the cast.
    return (FragmentHomeVisitBinding)ViewDataBinding.<FragmentHomeVisitBinding>inflateInternal(inflater, R.layout.fragment_home_visit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached tree with no parent layout parameters.
    return (FragmentHomeVisitBinding)ViewDataBinding.<FragmentHomeVisitBinding>inflateInternal(inflater, R.layout.fragment_home_visit, null, false, component);
  }

  /**
   * Wraps views already inflated from fragment_home_visit, using the default component.
   */
  public static FragmentHomeVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited ViewDataBinding.bind takes the component before the view, the reverse of this
    // method's parameter order.
    return (FragmentHomeVisitBinding)bind(component, view, R.layout.fragment_home_visit);
  }
}
