/*
 * Abstract binding for the nickname step. It keeps the screen's views, the included toolbar's
 * binding and a NickViewModel for a subclass to bind. The constructor stores what the subclass
 * found and marks the toolbar binding as contained. The static inflate overloads create the
 * binding from R.layout.fragment_nick, and the bind overloads wrap a view already inflated from
 * it.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;
import com.jalsatra.flank.expand.weight.LineAnimView;
import com.jalsatra.flank.ui.start.nick.NickViewModel;

/**
 * Base binding for fragment_nick: the nickname input, its counter and the next button, with a
 * toolbar include.
 */
public abstract class FragmentNickBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final EditText edNick;
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final LineAnimView laPhone;
    @NonNull
    public final TextView tvCount;
    @Bindable
    protected NickViewModel mViewModel;

    protected FragmentNickBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnSubmit, EditText edNick, LayoutToolbarBinding include,
            LineAnimView laPhone, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edNick = edNick;
        this.include = include;
        // Makes the toolbar binding report to this one, so its rebinds join this binding's pass.
        setContainedBinding(this.include);
        this.laPhone = laPhone;
        this.tvCount = tvCount;
    }

    public abstract void setViewModel(@Nullable NickViewModel viewModel);

    @Nullable
    public NickViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Takes the component from DataBindingUtil's default; the deprecated overload below
        // accepts one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentNickBinding>inflateInternal(inflater, R.layout.fragment_nick, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the result is detached.
        return ViewDataBinding.<FragmentNickBinding>inflateInternal(inflater, R.layout.fragment_nick, null, false, component);
    }

    public static FragmentNickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNickBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_nick for the cast to hold.
        return (FragmentNickBinding)bind(component, view, R.layout.fragment_nick);
    }
}
