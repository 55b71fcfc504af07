/*
 * Binds the fragment_message_ask layout to an included toolbar binding, a list and an
 * AskMessageViewModel variable. The constructor registers the toolbar binding as a contained
 * child, so the subclass can pass values into it and rebind it along with this one. The inflate
 * overloads all reach inflateInternal with this layout id, and bind wraps an already inflated
 * root. Views are fixed at construction; the model is written by the subclass's setViewModel and
 * read back through getViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.message.ask.AskMessageViewModel;

public abstract class FragmentMessageAskBinding extends ViewDataBinding
{
	@NonNull
	public final LayoutToolbarBinding include;

	/**
	 * Annotated nullable, so callers should check it before use.
	 */
	@Nullable
	public final RecyclerView list;

	@Bindable
	protected AskMessageViewModel mViewModel;

	/**
	 * The included layout arrives as its own binding object rather than a plain view.
	 */
	protected FragmentMessageAskBinding(final Object _bindingComponent, final View _root,
		final int _localFieldCount, final LayoutToolbarBinding _include,
		final RecyclerView _list)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.include = _include;
		// Registers the toolbar binding as contained by this one, so the runtime routes the
		// child's rebind requests through this parent.
		setContainedBinding(this.include);
		this.list = _list;
	}

	/**
	 * Implemented by the subclass, which also pushes part of the model into the included toolbar.
	 */
	public abstract void setViewModel(@Nullable final AskMessageViewModel _viewModel);

	@Nullable
	public AskMessageViewModel getViewModel()
	{
		return mViewModel;
	}

	@NonNull
	public static FragmentMessageAskBinding inflate(@NonNull final LayoutInflater _inflater,
		@Nullable final ViewGroup _root, final boolean _attachToRoot)
	{
		// Uses the process-wide default component.
		return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentMessageAskBinding inflate(@NonNull final LayoutInflater _inflater,
		@Nullable final ViewGroup _root, final boolean _attachToRoot,
		@Nullable final Object _component)
	{
		return ViewDataBinding.<FragmentMessageAskBinding>inflateInternal(_inflater,
			R.layout.fragment_message_ask, _root, _attachToRoot, _component);
	}

	@NonNull
	public static FragmentMessageAskBinding inflate(@NonNull final LayoutInflater _inflater)
	{
		// Delegates with no parent, giving a detached hierarchy.
		return inflate(_inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentMessageAskBinding inflate(@NonNull final LayoutInflater _inflater,
		@Nullable final Object _component)
	{
		// A null parent with attachToRoot false means no container layout params are applied.
		return ViewDataBinding.<FragmentMessageAskBinding>inflateInternal(_inflater,
			R.layout.fragment_message_ask, null, false, _component);
	}

	@NonNull
	public static FragmentMessageAskBinding bind(@NonNull final View _view)
	{
		return bind(_view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentMessageAskBinding bind(@NonNull final View _view,
		@Nullable final Object _component)
	{
		// The view must be the root of a fragment_message_ask inflation; the runtime result is
		// cast to this type.
		return ((FragmentMessageAskBinding)bind(_component, _view,
			R.layout.fragment_message_ask));
	}
}
