/*
 * Gives typed access to the 23 views of R.layout.fragment_dynamic_info and to the
 * DynamicInfoViewModel bound to that layout. The views are an AppBarLayout, a
 * CollapsingToolbarLayout, a toolbar, a Banner, a NiceImageView, six image views, eight text
 * views, a RecyclerView, a NestedScrollView and two linear layouts. Each inflate and bind overload
 * resolves through ViewDataBinding with the fragment_dynamic_info layout id, and a subclass
 * supplies setViewModel. No included binding is registered.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.dynamic.info.DynamicInfoViewModel;
import com.shehuan.niv.NiceImageView;
import com.youth.banner.Banner;

public abstract class FragmentDynamicInfoBinding extends ViewDataBinding {
  /**
   * Every view field is final, annotated non-null, and assigned once in the constructor.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnScreen;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDynamicLike;

  @NonNull
  public final ImageView imgUserLike;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llBottomInput;

  @NonNull
  public final LinearLayout llMangerUser;

  @NonNull
  public final CollapsingToolbarLayout maincollapsing;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as NiceImageView from com.shehuan.niv, so only that type's API is available through this
   * field.
   */
  @NonNull
  public final NiceImageView tvAvator;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the value passed to setViewModel. It is null until one is set.
   */
  @Bindable
  protected DynamicInfoViewModel mViewModel;

  protected FragmentDynamicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Banner banner, TextView btnScreen, ImageView img, ImageView imgDynamicLike,
      ImageView imgUserLike, ImageView imgVip, ImageView ivBack, ImageView ivRightIcon,
      RecyclerView list, LinearLayout llBottomInput, LinearLayout llMangerUser,
      CollapsingToolbarLayout maincollapsing, NestedScrollView nestedScrollView, Toolbar toolbar,
      NiceImageView tvAvator, TextView tvCommentContent, TextView tvCommentCount,
      TextView tvContent, TextView tvDate, TextView tvLocation, TextView tvName,
      TextView tvTitle) {
    // The local field count comes from the subclass. The 23 views are then stored in declaration
    // order, each from the matching constructor parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.btnScreen = btnScreen;
    this.img = img;
    this.imgDynamicLike = imgDynamicLike;
    this.imgUserLike = imgUserLike;
    this.imgVip = imgVip;
    this.ivBack = ivBack;
    this.ivRightIcon = ivRightIcon;
    this.list = list;
    this.llBottomInput = llBottomInput;
    this.llMangerUser = llMangerUser;
    this.maincollapsing = maincollapsing;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.tvAvator = tvAvator;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by a subclass that decides how the stored view model affects the views.
   */
  public abstract void setViewModel(@Nullable DynamicInfoViewModel viewModel);

  @Nullable
  public DynamicInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDynamicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDynamicInfoBinding>inflateInternal(inflater, R.layout.fragment_dynamic_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view unattached.
    return ViewDataBinding.<FragmentDynamicInfoBinding>inflateInternal(inflater, R.layout.fragment_dynamic_info, null, false, component);
  }

  public static FragmentDynamicInfoBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_dynamic_info.
    return (FragmentDynamicInfoBinding)bind(component, view, R.layout.fragment_dynamic_info);
  }
}
