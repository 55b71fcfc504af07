/*
 * Abstract binding for R.layout.fragment_myself. It holds the screen's views as public final
 * fields and keeps a MySelfViewModel for a subclass to bind. The subclass finds the views and
 * passes them to the constructor, which stores them in the order given. The static inflate and
 * bind overloads create or attach that binding through ViewDataBinding. No included layout is
 * declared, so the constructor registers no contained binding.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;
import com.jalsatra.flank.expand.weight.photomanager.PhotoManagerLayout;
import com.jalsatra.flank.ui.myself.MySelfViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shehuan.niv.NiceImageView;

/**
 * Binding base for fragment_myself, the Me tab: profile header, counters, menu rows, photo wall
 * and the top bar.
 */
public abstract class FragmentMyselfBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUploadImgaer;

  @NonNull
  public final ImageView imgAddPhoto;

  @NonNull
  public final NiceImageView imgAvator;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final FrameLayout llBar;

  @NonNull
  public final LinearLayout llIsViewImgClear;

  @NonNull
  public final LinearLayout llMangerDynamic;

  @NonNull
  public final LinearLayout llMangerUser;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final PhotoManagerLayout photoManagerLayout;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @Bindable
  protected MySelfViewModel mViewModel;

  /**
   * Views follow the three base arguments in field-name order. Three TextView, three ImageView and
   * three LinearLayout parameters share types, so a swapped pair would still compile; callers must
   * keep the order.
   */
  protected FragmentMyselfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUploadImgaer,
      ImageView imgAddPhoto,
      NiceImageView imgAvator,
      ImageView imgVip,
      ImageView ivVip,
      FrameLayout llBar,
      LinearLayout llIsViewImgClear,
      LinearLayout llMangerDynamic,
      LinearLayout llMangerUser,
      NestedScrollView nestedScroll,
      PhotoManagerLayout photoManagerLayout,
      SmartRefreshLayout refresh,
      TextView tvName,
      TextView tvSex) {
    // _localFieldCount sizes the base class's table of observed fields; this constructor itself
    // only stores views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadImgaer = btnUploadImgaer;
    this.imgAddPhoto = imgAddPhoto;
    this.imgAvator = imgAvator;
    this.imgVip = imgVip;
    this.ivVip = ivVip;
    this.llBar = llBar;
    this.llIsViewImgClear = llIsViewImgClear;
    this.llMangerDynamic = llMangerDynamic;
    this.llMangerUser = llMangerUser;
    this.nestedScroll = nestedScroll;
    this.photoManagerLayout = photoManagerLayout;
    this.refresh = refresh;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  public abstract void setViewModel(@Nullable MySelfViewModel viewModel);

  @Nullable
  public MySelfViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_myself for root. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMyselfBinding>inflateInternal(inflater, R.layout.fragment_myself, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyselfBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the null-parent overload below, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyselfBinding>inflateInternal(inflater, R.layout.fragment_myself, null, false, component);
  }

  public static FragmentMyselfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyselfBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_myself; the cast ties the result to this type.
    return (FragmentMyselfBinding)bind(component, view, R.layout.fragment_myself);
  }
}
