/*
 * Binds the fragment_message layout, a bar holding a tab layout, two text labels with a view each,
 * two optional list containers and a view pager, to a MessageViewModel variable. The inflate
 * overloads all reach inflateInternal with this layout id, and bind wraps a view already inflated
 * from it. Both return the concrete subclass the runtime pairs with the layout. All ten views are
 * final once the constructor stores them. The model is written only through the abstract
 * setViewModel and read back through getViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.message.MessageViewModel;

public abstract class FragmentMessageBinding extends ViewDataBinding
{
	@NonNull
	public final DslTabLayout dslLayout;

	@NonNull
	public final Toolbar llBar;

	/**
	 * One of two views annotated nullable, so callers should check it before use.
	 */
	@Nullable
	public final LinearLayout llChatList;

	/**
	 * Also nullable; check before use.
	 */
	@Nullable
	public final LinearLayout llSystemList;

	@NonNull
	public final TextView tvChat;

	@NonNull
	public final ImageView tvMore;

	@NonNull
	public final TextView tvSystem;

	@NonNull
	public final View viewChat;

	@NonNull
	public final ViewPager viewPager;

	@NonNull
	public final View viewSystem;

	@Bindable
	protected MessageViewModel mViewModel;

	/**
	 * Ten views arrive already located, in the same order as the field declarations; the parent
	 * constructor runs before any of them is stored.
	 */
	protected FragmentMessageBinding(final Object _bindingComponent, final View _root,
		final int _localFieldCount, final DslTabLayout _dslLayout, final Toolbar _llBar,
		final LinearLayout _llChatList, final LinearLayout _llSystemList, final TextView _tvChat,
		final ImageView _tvMore, final TextView _tvSystem, final View _viewChat,
		final ViewPager _viewPager, final View _viewSystem)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.dslLayout = _dslLayout;
		this.llBar = _llBar;
		this.llChatList = _llChatList;
		this.llSystemList = _llSystemList;
		this.tvChat = _tvChat;
		this.tvMore = _tvMore;
		this.tvSystem = _tvSystem;
		this.viewChat = _viewChat;
		this.viewPager = _viewPager;
		this.viewSystem = _viewSystem;
	}

	/**
	 * Left to the subclass, which decides whether storing the model also schedules a rebind.
	 */
	public abstract void setViewModel(@Nullable final MessageViewModel _viewModel);

	@Nullable
	public MessageViewModel getViewModel()
	{
		return mViewModel;
	}

	@NonNull
	public static FragmentMessageBinding inflate(@NonNull final LayoutInflater _inflater,
		@Nullable final ViewGroup _root, final boolean _attachToRoot)
	{
		// Passes the process-wide default component so callers need not supply one.
		return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentMessageBinding inflate(@NonNull final LayoutInflater _inflater,
		@Nullable final ViewGroup _root, final boolean _attachToRoot,
		@Nullable final Object _component)
	{
		// attachToRoot decides whether the inflated layout is added to the given parent.
		return ViewDataBinding.<FragmentMessageBinding>inflateInternal(_inflater,
			R.layout.fragment_message, _root, _attachToRoot, _component);
	}

	@NonNull
	public static FragmentMessageBinding inflate(@NonNull final LayoutInflater _inflater)
	{
		// Delegates with no parent, giving a detached hierarchy.
		return inflate(_inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentMessageBinding inflate(@NonNull final LayoutInflater _inflater,
		@Nullable final Object _component)
	{
		// A null parent with attachToRoot false means no container layout params are applied.
		return ViewDataBinding.<FragmentMessageBinding>inflateInternal(_inflater,
			R.layout.fragment_message, null, false, _component);
	}

	@NonNull
	public static FragmentMessageBinding bind(@NonNull final View _view)
	{
		// Same as the component overload, using the default component.
		return bind(_view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentMessageBinding bind(@NonNull final View _view,
		@Nullable final Object _component)
	{
		// The view must be the root of a fragment_message inflation; the runtime result is cast to
		// this type.
		return ((FragmentMessageBinding)bind(_component, _view, R.layout.fragment_message));
	}
}
