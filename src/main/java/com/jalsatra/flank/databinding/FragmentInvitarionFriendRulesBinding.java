/*
 * Declares the fragment_invitarion_friend_rules binding type: one public include field for the
 * toolbar, a bindable mViewModel slot, and static inflate and bind entry points. Each short
 * overload adds DataBindingUtil's default component and calls its deprecated twin, which hands the
 * layout id to ViewDataBinding. FragmentInvitarionFriendRulesBindingImpl implements setViewModel
 * and the rebinding, storing into mViewModel, which getViewModel returns.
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

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.myself.invitation.rules.InvitationFriendRulesModel;

/**
 * Binding base for fragment_invitarion_friend_rules: a toolbar over static text.
 */
public abstract class FragmentInvitarionFriendRulesBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Null until the subclass's setViewModel stores a model; that setter also reports property id 3.
   */
  @Bindable
  protected InvitationFriendRulesModel mViewModel;

  protected FragmentInvitarionFriendRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include) {
    // _localFieldCount must cover the include's observer slot; the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // The toolbar is a contained binding, so its rebinds go through this one.
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable InvitationFriendRulesModel viewModel);

  @Nullable
  public InvitationFriendRulesModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInvitarionFriendRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitarionFriendRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvitarionFriendRulesBinding>inflateInternal(inflater, R.layout.fragment_invitarion_friend_rules, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvitarionFriendRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent; the caller adds getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitarionFriendRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInvitarionFriendRulesBinding>inflateInternal(inflater, R.layout.fragment_invitarion_friend_rules, null, false, component);
  }

  /**
   * Wraps a view already inflated from the rules layout rather than inflating again.
   */
  public static FragmentInvitarionFriendRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvitarionFriendRulesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInvitarionFriendRulesBinding)bind(component, view, R.layout.fragment_invitarion_friend_rules);
  }
}
