/*
 * Abstract binding for the fragment_photos_manager layout: it exposes the included toolbar binding
 * and the ViewPager as public fields and holds the bindable PhotosManagerViewModel. Its static
 * factories either inflate the layout or bind an already inflated view, using the default binding
 * component unless one is passed in. The concrete subclass supplies setViewModel and the actual
 * binding logic.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.home.photomanager.PhotosManagerViewModel;

public abstract class FragmentPhotosManagerBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected PhotosManagerViewModel mViewModel;

  protected FragmentPhotosManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    // The include is registered as a contained binding right after it is assigned, so its rebind
    // requests are routed through this binding.
    this.include = include;
    setContainedBinding(this.include);
    this.viewpager = viewpager;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted and
   * clears what the layout reads from it.
   */
  public abstract void setViewModel(@Nullable PhotosManagerViewModel viewModel);

  @Nullable
  public PhotosManagerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static FragmentPhotosManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotosManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotosManagerBinding>inflateInternal(inflater, R.layout.fragment_photos_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view stays detached.
   */
  @NonNull
  public static FragmentPhotosManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotosManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotosManagerBinding>inflateInternal(inflater, R.layout.fragment_photos_manager, null, false, component);
  }

  /**
   * The view passed in must have been inflated from fragment_photos_manager.
   */
  public static FragmentPhotosManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotosManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhotosManagerBinding)bind(component, view, R.layout.fragment_photos_manager);
  }
}
