/*
 * Gives typed access to the submit-dynamic layout. It holds final references to that layout's
 * views: the submit button, check boxes, title and content editors with their count labels, a
 * list, and the included toolbar binding. It also holds a bindable SubmitDynamicViewModel slot.
 * All inflate and bind factories resolve to R.layout.fragment_submit_dynamic, and the binding
 * behaviour lives in the subclass through setViewModel.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.dynamic.submit.SubmitDynamicViewModel;

public abstract class FragmentSubmitDynamicBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final CheckBox cbAllowAnonymousChat;
    @NonNull
    public final CheckBox cbCommentHide;
    @NonNull
    public final CheckBox cbNm;
    @NonNull
    public final CheckBox cbSexHide;
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final EditText tvContent;
    @NonNull
    public final TextView tvContentCount;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final EditText tvTitle;
    @NonNull
    public final TextView tvTitleCount;
    @NonNull
    public final TextView tvWarning;
    @Bindable
    protected SubmitDynamicViewModel mViewModel;

    /**
     * The order of the parameters matters: the subclass passes views positionally, so adding or
     * reordering a view means changing both constructors together.
     */
    protected FragmentSubmitDynamicBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnSubmit, CheckBox cbAllowAnonymousChat,
        CheckBox cbCommentHide, CheckBox cbNm, CheckBox cbSexHide, LayoutToolbarBinding include,
        RecyclerView list, EditText tvContent, TextView tvContentCount, TextView tvLocation,
        EditText tvTitle, TextView tvTitleCount, TextView tvWarning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cbAllowAnonymousChat = cbAllowAnonymousChat;
        this.cbCommentHide = cbCommentHide;
        this.cbNm = cbNm;
        this.cbSexHide = cbSexHide;
        this.include = include;
        // Makes the toolbar binding a child of this binding, so the base class includes it in this
        // binding's hierarchy.
        setContainedBinding(this.include);
        this.list = list;
        this.tvContent = tvContent;
        this.tvContentCount = tvContentCount;
        this.tvLocation = tvLocation;
        this.tvTitle = tvTitle;
        this.tvTitleCount = tvTitleCount;
        this.tvWarning = tvWarning;
    }

    public abstract void setViewModel(@Nullable SubmitDynamicViewModel viewModel);

    @Nullable
    public SubmitDynamicViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSubmitDynamicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubmitDynamicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_submit_dynamic under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<FragmentSubmitDynamicBinding>inflateInternal(inflater, R.layout.fragment_submit_dynamic, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSubmitDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubmitDynamicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the root gets no layout params from a parent and is not
        // attached.
        return ViewDataBinding.<FragmentSubmitDynamicBinding>inflateInternal(inflater, R.layout.fragment_submit_dynamic, null, false, component);
    }

    public static FragmentSubmitDynamicBinding bind(@NonNull View view) {
        // Uses the default component to bind an already inflated view tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSubmitDynamicBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps an existing fragment_submit_dynamic tree rather than inflating one; the result is
        // cast to this type.
        return (FragmentSubmitDynamicBinding)bind(component, view, R.layout.fragment_submit_dynamic);
    }
}
