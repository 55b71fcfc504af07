/*
 * Declares the fragment_invitarion_friend binding type: four public view fields filled once by the
 * constructor, a bindable mViewModel slot, and static inflate and bind entry points. Each short
 * overload adds DataBindingUtil's default component and calls its deprecated twin, which passes
 * the layout id to ViewDataBinding so the base does the inflating or binding.
 * FragmentInvitarionFriendBindingImpl supplies setViewModel and the rebinding work, storing into
 * mViewModel, so getViewModel returns the last view model set, or null before one.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.myself.invitation.InvitationFriendViewModel;

/**
 * Binding base for fragment_invitarion_friend: the promotion code with copy, share and rules
 * buttons.
 */
public abstract class FragmentInvitarionFriendBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnReules;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TextView tvSave;

  /**
   * Written only by the subclass's setViewModel, which also reports property id 3 through
   * notifyPropertyChanged; null until a view model is set.
   */
  @Bindable
  protected InvitationFriendViewModel mViewModel;

  /**
   * _localFieldCount sizes the base's table of observed objects and must match the slot numbers
   * the subclass passes to updateRegistration and onFieldChange.
   */
  protected FragmentInvitarionFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnReules,
      TextView btnShare,
      LayoutToolbarBinding include,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReules = btnReules;
    this.btnShare = btnShare;
    this.include = include;
    // The toolbar is a contained binding, so its rebinds go through this one.
    setContainedBinding(this.include);
    this.tvSave = tvSave;
  }

  public abstract void setViewModel(@Nullable InvitationFriendViewModel viewModel);

  @Nullable
  public InvitationFriendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInvitarionFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitarionFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvitarionFriendBinding>inflateInternal(inflater, R.layout.fragment_invitarion_friend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to the
   * hierarchy itself.
   */
  @NonNull
  public static FragmentInvitarionFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitarionFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInvitarionFriendBinding>inflateInternal(inflater, R.layout.fragment_invitarion_friend, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentInvitarionFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvitarionFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInvitarionFriendBinding)bind(component, view, R.layout.fragment_invitarion_friend);
  }
}
