/*
 * Holds typed references to the nine id-bearing views of the fragment_home layout, and offers
 * static methods that produce an instance of this class. The inflate overloads without a component
 * argument fetch DataBindingUtil's default component and pass it to the deprecated overloads.
 * Those overloads call ViewDataBinding.inflateInternal with R.layout.fragment_home. bind does the
 * same for a view tree that is already inflated. Every field is final and set once in the
 * protected constructor, so a subclass such as FragmentHomeBindingImpl must supply each view when
 * it is built.
 */
package com.talrera.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talrera.tailor.R;

/** Views with an id in the fragment_home layout. */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addimg;

  @NonNull
  public final ImageView editName;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tailorName;

  @NonNull
  public final ViewPager viewpager;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addimg, ImageView editName, ImageView imgMenu, ImageView imgShare,
      ImageView imgStatus, ImageView profileImg, TabLayout tab, TextView tailorName,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addimg = addimg;
    this.editName = editName;
    this.imgMenu = imgMenu;
    this.imgShare = imgShare;
    this.imgStatus = imgStatus;
    this.profileImg = profileImg;
    this.tab = tab;
    this.tailorName = tailorName;
    this.viewpager = viewpager;
  }

  /**
   * When attachToRoot is true the new tree is added to root. When it is false, root only supplies
   * layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the binding produced for R.layout.fragment_home is a
    // FragmentHomeBinding. Pointing this at another layout id would fail at the cast.
    return (FragmentHomeBinding)ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the tree comes back detached and without
    // parent layout parameters. The caller places it in a hierarchy later.
    return (FragmentHomeBinding)ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind. That method takes the component first and
    // the view second, the reverse of this method's parameters.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
