/*
 * Exposes the six named views of the fragment_view_photos layout as typed fields, among them a
 * PhotoView from an external library, and holds one bindable ViewPhotosViewModel. A subclass
 * implements the setter and does the actual binding. Instances come only from the static inflate
 * or bind methods. Those without a component argument supply DataBindingUtil's default component
 * and delegate to the component-taking variants, which inflate or look up the layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.library.PhotoView;
import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.home.photomanager.viewphotos.ViewPhotosViewModel;

public abstract class FragmentViewPhotosBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAsk;

  @NonNull
  public final ImageView imgSeeDel;

  @NonNull
  public final ImageView imgSeeEndOver;

  @NonNull
  public final LinearLayout llSeeEndOver;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView tvSeconds;

  /**
   * Read by getViewModel and by the subclass while binding; written only by the subclass's
   * setViewModel.
   */
  @Bindable
  protected ViewPhotosViewModel mViewModel;

  /**
   * The subclass locates all six views first and passes them in together with the observable slot
   * count it needs.
   */
  protected FragmentViewPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAsk, ImageView imgSeeDel, ImageView imgSeeEndOver, LinearLayout llSeeEndOver,
      PhotoView photoView, TextView tvSeconds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAsk = btnAsk;
    this.imgSeeDel = imgSeeDel;
    this.imgSeeEndOver = imgSeeEndOver;
    this.llSeeEndOver = llSeeEndOver;
    this.photoView = photoView;
    this.tvSeconds = tvSeconds;
  }

  /**
   * The implementation below stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ViewPhotosViewModel viewModel);

  @Nullable
  public ViewPhotosViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentViewPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_view_photos with root as parent, attaching to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and creates the binding for the resulting root.
    return ViewDataBinding.<FragmentViewPhotosBinding>inflateInternal(inflater, R.layout.fragment_view_photos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller must add the root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewPhotosBinding>inflateInternal(inflater, R.layout.fragment_view_photos, null, false, component);
  }

  public static FragmentViewPhotosBinding bind(@NonNull View view) {
    // For an already inflated fragment_view_photos tree; the cast in the component variant assumes
    // the view came from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentViewPhotosBinding)bind(component, view, R.layout.fragment_view_photos);
  }
}
