/*
 * Exposes the views of the fragment_video layout as typed fields and holds one bindable
 * BaseMessageModel, whose setter is left to a subclass. Callers get an instance from the static
 * inflate or bind methods. The overloads without a component argument pass DataBindingUtil's
 * default component to the variants that take one, and those do the work. The view fields are
 * assigned once in the constructor, so they point at the same views for the binding's lifetime.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;
import com.jalsatra.flank.entity.BaseMessageModel;

public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final VideoView video;

  /**
   * Returned by getViewMode; only subclasses write it, through their setViewMode implementation.
   */
  @Bindable
  protected BaseMessageModel mViewMode;

  /**
   * The subclass passes in views it has already located in the inflated tree; _localFieldCount
   * tells ViewDataBinding how many observable slots to reserve.
   */
  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, ImageView ivLogo, ImageView tvTitle, VideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
    this.video = video;
  }

  public abstract void setViewMode(@Nullable BaseMessageModel viewMode);

  @Nullable
  public BaseMessageModel getViewMode() {
    return mViewMode;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_video using root as parent; the view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root view is not in any
    // hierarchy yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    // Used when fragment_video was already inflated elsewhere; the cast in the component variant
    // depends on the view coming from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
  }
}
