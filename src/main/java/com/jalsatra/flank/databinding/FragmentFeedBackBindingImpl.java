/*
 * Binds the feedback screen to a FeedbackViewModel. contentStr is two-way with an EditText and
 * typeStr is two-way with a TextView. A FrameLayout and a second TextView fire onTypeCommand and
 * onSubmitCommand, and the toolbar include gets toolbarViewModel. Changes only set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears the bits under the lock and
 * refreshes the views whose masks match. The inverse listeners copy view text back into the two
 * fields, and those fields' notifications return through slots 0 and 2.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.flank.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentFeedBackBindingImpl extends FragmentFeedBackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: the root LinearLayout at 0, the content EditText at 1, the FrameLayout at 2, the
    // type TextView at 3, the submit TextView at 4, and the toolbar include declared on the root
    // at 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {5},
        new int[] {R.layout.layout_toolbar});
    // There are no id-only views, so every slot is filled from a tag or from the include.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final EditText mboundView1;

  @NonNull
  private final FrameLayout mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  // Inverse Binding Event Handlers
  private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
    // Copies the content EditText's text into viewModel.contentStr on each change; with no model
    // or a null field the text is dropped. The set notifies slot 0 and marks 0x1, and the next
    // setText is skipped by the adapter when the text already matches.
    @Override
    public void onChange() {
      // Inverse of viewModel.contentStr.get()
      //         is viewModel.contentStr.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.contentStr != null
      boolean viewModelContentStrJavaLangObjectNull = false;
      // viewModel
      com.jalsatra.flank.ui.myself.setting.feedback.FeedbackViewModel viewModel = mViewModel;
      // viewModel.contentStr
      androidx.databinding.ObservableField<java.lang.String> viewModelContentStr = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelContentStr = viewModel.contentStr;

        viewModelContentStrJavaLangObjectNull = (viewModelContentStr) != (null);
        if (viewModelContentStrJavaLangObjectNull) {




          viewModelContentStr.set(((java.lang.String) callbackArg_0));
        }
      }
    }
  };

  private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
    // Same for the type TextView and typeStr (slot 2, bit 0x4). Because this view is a TextView,
    // text set on it in code is also copied into the model.
    @Override
    public void onChange() {
      // Inverse of viewModel.typeStr.get()
      //         is viewModel.typeStr.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
      // localize variables for thread safety
      // viewModel.typeStr
      androidx.databinding.ObservableField<java.lang.String> viewModelTypeStr = null;
      // viewModel
      com.jalsatra.flank.ui.myself.setting.feedback.FeedbackViewModel viewModel = mViewModel;
      // viewModel.typeStr != null
      boolean viewModelTypeStrJavaLangObjectNull = false;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelTypeStr = viewModel.typeStr;

        viewModelTypeStrJavaLangObjectNull = (viewModelTypeStr) != (null);
        if (viewModelTypeStrJavaLangObjectNull) {




          viewModelTypeStr.set(((java.lang.String) callbackArg_0));
        }
      }
    }
  };

  // State fields.
  private long mDirtyFlags = -1;

  /** Constructor */
  public FragmentFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills six slots using the tables above; the private constructor casts them and
    // passes only the include to the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  /** Special purpose constructor used by Data Binding. DO NOT USE.*/
  private FragmentFeedBackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 counts the observed slots: 0 for contentStr, 1 for the include and 2 for typeStr.
    super(bindingComponent, root, 3
          , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[5]
          );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.EditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    // Attaches this binding to the root view; invalidateAll then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit covers every read because 0x10 is part of each mask in executeBindings; for
        // example, 0x10 & 0x1c = 0x10.
        mDirtyFlags = 0x10L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Bindings are pending while this binding or the toolbar binding still has work; the lock is
    // not held while the include is asked.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 3 sets the view model; any other id returns false and leaves the binding unchanged.
    if (3 == variableId) {
      setViewModel((com.jalsatra.flank.ui.myself.setting.feedback.FeedbackViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.jalsatra.flank.ui.myself.setting.feedback.FeedbackViewModel ViewModel) {
    // A new model raises 0x8, which passes the 0x19, 0x18 and 0x1c masks, so both texts, the
    // toolbar model and both commands are reread; the watchers are not reinstalled.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was registered. Each handler marks its bit only for fieldId 0;
    // for any other field id it returns false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelContentStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
      case 2 :
        return onChangeViewModelTypeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelContentStr(
      androidx.databinding.ObservableField<java.lang.String> ViewModelContentStr, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInclude(com.jalsatra.flank.databinding.LayoutToolbarBinding Include,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTypeStr(
      androidx.databinding.ObservableField<java.lang.String> ViewModelTypeStr, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags in one locked step, so bits set during this pass schedule the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel.contentStr
    androidx.databinding.ObservableField<java.lang.String> viewModelContentStr = null;
    // viewModel.contentStr.get()
    java.lang.String viewModelContentStrGet = null;
    // viewModel
    com.jalsatra.flank.ui.myself.setting.feedback.FeedbackViewModel viewModel = mViewModel;
    // viewModel.typeStr
    androidx.databinding.ObservableField<java.lang.String> viewModelTypeStr = null;
    // viewModel.onTypeCommand
    BindingCommand viewModelOnTypeCommand = null;
    // viewModel.onSubmitCommand
    BindingCommand viewModelOnSubmitCommand = null;
    // viewModel.typeStr.get()
    java.lang.String viewModelTypeStrGet = null;
    // viewModel.toolbarViewModel
    com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

    // 0x1d joins the three read masks below, so a change that sets only the include bit 0x2 skips
    // every model read.
    if ((dirtyFlags & 0x1dL) != 0) {



      // On 0x1, 0x8 or 0x10, moves slot 0's listener to the current contentStr, or drops it when
      // the model or field is null, and reads its value (null in that case).
      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          // read viewModel.contentStr
          viewModelContentStr = viewModel.contentStr;
        }
        updateRegistration(0, viewModelContentStr);


        if (viewModelContentStr != null) {
          // read viewModel.contentStr.get()
          viewModelContentStrGet = viewModelContentStr.get();
        }
      }
      // Commands and the toolbar model depend only on the model object. Flags 0x1 alone fail 0x18,
      // so a content edit leaves the click handlers as they are.
      if ((dirtyFlags & 0x18L) != 0) {


        if (viewModel != null) {
          // read viewModel.toolbarViewModel
          viewModelToolbarViewModel = viewModel.toolbarViewModel;
          // read viewModel.onTypeCommand
          viewModelOnTypeCommand = viewModel.onTypeCommand;
          // read viewModel.onSubmitCommand
          viewModelOnSubmitCommand = viewModel.onSubmitCommand;
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {


        if (viewModel != null) {
          // read viewModel.typeStr
          viewModelTypeStr = viewModel.typeStr;
        }
        updateRegistration(2, viewModelTypeStr);


        if (viewModelTypeStr != null) {
          // read viewModel.typeStr.get()
          viewModelTypeStrGet = viewModelTypeStr.get();
        }
      }
    }
    // The FrameLayout runs onTypeCommand and the last TextView runs onSubmitCommand; with a null
    // model both receive null.
    if ((dirtyFlags & 0x18L) != 0) {

      this.include.setToolbarViewModel(viewModelToolbarViewModel);
      ViewAdapter.onClickCommand(this.mboundView2, viewModelOnTypeCommand, false);
      ViewAdapter.onClickCommand(this.mboundView4, viewModelOnSubmitCommand, false);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, viewModelContentStrGet);
    }
    // On a full pass the content EditText receives its text before its watcher is attached, while
    // the type TextView's watcher is attached before its text is set. As a result, a differing
    // type text set here also passes through its inverse listener.
    if ((dirtyFlags & 0x10L) != 0) {

      TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      TextViewBindingAdapter.setText(this.mboundView3, viewModelTypeStrGet);
    }
    // Runs the toolbar's pending bindings after it has received the new toolbarViewModel.
    executeBindingsOn(include);
  }
  /*flag mapping
      flag 0 (0x1L): viewModel.contentStr
      flag 1 (0x2L): include
      flag 2 (0x4L): viewModel.typeStr
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
  flag mapping end*/
}
