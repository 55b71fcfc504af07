/*
 * Binds the liked-messages layout by mapping its view tree into four slots and passing the view
 * model's toolbar view model to the included toolbar binding. Slot 0 is the root LinearLayout, 1
 * the toolbar include, 2 the refresh layout and 3 the list. Setters and change callbacks set bits
 * in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits, applies only the work they call for, then runs the include's own bindings.
 */
package com.jalsatra.flank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsatra.flank.R;

public class FragmentMessageLikeBindingImpl extends FragmentMessageLikeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Sized for the four binding slots that mapBindings fills.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    // Within the root view (index 0), the layout_toolbar include goes to slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
    // Views found by id go to fixed slots, refresh to 2 and list to 3, matching the casts in the
    // private constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.refresh, 2);
    sViewsWithIds.put(R.id.list, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public FragmentMessageLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentMessageLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, the include, which onFieldChange sees as local field 0.
    super(bindingComponent, root, 1
      , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Associates this binding with the root view so that a later bind on the same view can find
    // it.
    setRootTag(root);
    // Forces a full first binding pass before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 2; since executeBindings tests mask 0x6, 0x4 & 0x6 = 0x4 is non-zero, so
        // the toolbar view model is pushed on the next pass.
        mDirtyFlags = 0x4L;
    }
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
    // Pending work in the include counts as pending for this binding as well.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the viewModel variable id
    if (3 == variableId) {
      setViewModel((com.jalsatra.flank.ui.message.like.LikeMessageViewModel) variable);
    }
    else {
      // Any other id is rejected and returns false, so the caller knows this binding does not hold
      // that variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.jalsatra.flank.ui.message.like.LikeMessageViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 1 gives 0x2 & 0x6 = 0x2, so the next pass re-reads toolbarViewModel.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the include can observe lifecycle-aware data with the same owner.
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
  private boolean onChangeInclude(com.jalsatra.flank.databinding.LayoutToolbarBinding Include, int fieldId) {
    // 0 is the id for "all properties changed"
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0 lies outside mask 0x6, so this triggers no toolbar push; the pass still runs
          // executeBindingsOn(include).
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Property changes other than id 0 on the include cause no rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags together under the lock means changes made during this pass
      // set fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jalsatra.flank.ui.message.like.LikeMessageViewModel viewModel = mViewModel;
    // Stays null when no view model is set, and the include then receives null.
    com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

    if ((dirtyFlags & 0x6L) != 0) {
      if (viewModel != null) {
        // read viewModel.toolbarViewModel
        viewModelToolbarViewModel = viewModel.toolbarViewModel;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.include.setToolbarViewModel(viewModelToolbarViewModel);
    }
    // Runs on every pass, whatever bits were set.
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
