/*
 * Binds fragment_message_dynamic to a MessageDynamicViewModel, whose only bound value is the
 * toolbarViewModel handed to the included toolbar binding. The like and comment views, list and
 * refresh layout are located by id but bound to no expression here. Setting the view model, a
 * change from the include, or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings clears the flags under a lock, pushes the toolbar view model when the view model
 * or full bit is set, and then always runs the include's own pending bindings.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.flank.R;

public class FragmentMessageDynamicBindingImpl extends FragmentMessageDynamicBinding {

  /**
   * Slot 0 holds one layout_toolbar include, whose binding lands in slot 1.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
    // Ids of views with no binding expressions map to slots 2 to 7, matching the casts in the
    // private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_like, 2);
    sViewsWithIds.put(R.id.tv_like_count, 3);
    sViewsWithIds.put(R.id.fl_comment, 4);
    sViewsWithIds.put(R.id.tv_comment_count, 5);
    sViewsWithIds.put(R.id.refresh, 6);
    sViewsWithIds.put(R.id.list, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMessageDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the length of the bindings array, for slots 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentMessageDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable slot, the include binding, handled as slot 0 in onFieldChange.
    super(bindingComponent, root, 1
      , (android.widget.FrameLayout) bindings[4]
      , (android.widget.FrameLayout) bindings[2]
      , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit included in the 0x6 mask.
        mDirtyFlags = 0x4L;
    }
    // Invalidating the include too refreshes its views on the same pass.
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The include's pending work also counts as pending here.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 3 is the view model's variable id; other ids return false.
      if (3 == variableId) {
          setViewModel((com.jalsatra.flank.ui.dynamic.message.MessageDynamicViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.jalsatra.flank.ui.dynamic.message.MessageDynamicViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 makes the next pass push the new view model's toolbarViewModel, or null, into
        // the include.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the include on the same lifecycle owner as this binding.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(LayoutToolbarBinding Include, int fieldId) {
    // Only a whole-object change (fieldId 0) of the include sets bit 0x1 and returns true to
    // request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jalsatra.flank.ui.dynamic.message.MessageDynamicViewModel viewModel = mViewModel;
    com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

    // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so toolbarViewModel
    // is read; a lone include change of 0x1 gives 0 and skips it.
    if ((dirtyFlags & 0x6L) != 0) {



            if (viewModel != null) {
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.include.setToolbarViewModel(viewModelToolbarViewModel);
    }
    // The include's pending bindings run on every pass, independent of these flags.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
