/*
 * Gives final, non-null access to fifteen id'd views of the fragment_dashboard layout. These
 * include a ViewPager2 with its CircleIndicator3, a SwipeRefreshLayout, two images, four
 * LinearLayouts and six TextViews. Static factories either inflate fragment_dashboard through
 * ViewDataBinding.inflateInternal or wrap an existing view through bind. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). The fields are assigned once by a
 * subclass through the protected constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.talrera.tailor.R;
import me.relex.circleindicator.CircleIndicator3;

/** Views with an id in the fragment_dashboard layout. */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final CircleIndicator3 inditater;

  @NonNull
  public final LinearLayout li1;

  @NonNull
  public final LinearLayout li2;

  @NonNull
  public final LinearLayout li5;

  @NonNull
  public final LinearLayout li6;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The parameter order here is what a subclass must follow when passing views. It does not follow
   * the view order in the layout. The constructor only stores each view.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMenu, ImageView imgNotification, CircleIndicator3 inditater, LinearLayout li1,
      LinearLayout li2, LinearLayout li5, LinearLayout li6, SwipeRefreshLayout swipe, TextView tv1,
      TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMenu = imgMenu;
    this.imgNotification = imgNotification;
    this.inditater = inditater;
    this.li1 = li1;
    this.li2 = li2;
    this.li5 = li5;
    this.li6 = li6;
    this.swipe = swipe;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.viewpager = viewpager;
  }

  /**
   * Uses the default component. If root is null, attachToRoot has no effect and the view comes
   * back detached.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers that hand in their own binding component, which is passed unchanged to
   * inflateInternal along with the layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDashboardBinding)ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent is fixed to null and attachToRoot to false, so the root view is returned detached.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDashboardBinding)ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * For a view already inflated from fragment_dashboard. It binds instead of inflating again.
   */
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is checked only at run time. ViewDataBinding.bind is given
    // R.layout.fragment_dashboard to choose the binding class.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
