/*
 * Declares the view handles and the bindable view-model slot for the fragment_ask_view_photos
 * layout, along with static inflate and bind helpers that create a binding for it. Reading the
 * view model and updating views is left to a subclass through the abstract setViewModel; the
 * constructor only stores the seven views it is given. Each helper without a component argument
 * supplies DataBindingUtil's default component and delegates to the overload that takes one.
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
import com.jalsatra.flank.ui.message.ask.view.AskViewPhotosViewModel;

public abstract class FragmentAskViewPhotosBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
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
    @Bindable
    protected AskViewPhotosViewModel mViewModel;

    protected FragmentAskViewPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , TextView btnAsk
        , ImageView imgSeeDel
        , ImageView imgSeeEndOver
        , LinearLayout llSeeEndOver
        , PhotoView photoView
        , TextView tvSeconds
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnAsk = btnAsk;
        this.imgSeeDel = imgSeeDel;
        this.imgSeeEndOver = imgSeeEndOver;
        this.llSeeEndOver = llSeeEndOver;
        this.photoView = photoView;
        this.tvSeconds = tvSeconds;
    }

    public abstract void setViewModel(@Nullable AskViewPhotosViewModel viewModel);

    @Nullable
    public AskViewPhotosViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAskViewPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAskViewPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAskViewPhotosBinding>inflateInternal(inflater, R.layout.fragment_ask_view_photos, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAskViewPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAskViewPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the result unattached, so the caller must add
        // getRoot() to a view hierarchy itself.
        return ViewDataBinding.<FragmentAskViewPhotosBinding>inflateInternal(inflater, R.layout.fragment_ask_view_photos, null, false, component);
    }
    @NonNull
    public static FragmentAskViewPhotosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAskViewPhotosBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of an inflated fragment_ask_view_photos layout; the
        // result is cast to this binding type.
        return (FragmentAskViewPhotosBinding)bind(component, view, R.layout.fragment_ask_view_photos);
    }
}
