/*
 * Concrete binding for fragment_photos_manager that keeps a bit mask of dirty inputs and, on each
 * rebind, pushes the view model's toolbarViewModel into the included toolbar binding. Setting the
 * view model or invalidating sets bits and schedules a rebind; executeBindings later takes and
 * clears the mask under the object lock, applies the changed value and then flushes the included
 * binding. Invalidation, pending state and the lifecycle owner are forwarded to the included
 * binding along with this binding's own.
 */
package com.jalsatra.flank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPhotosManagerBindingImpl extends FragmentPhotosManagerBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The root LinearLayout at index 0 holds one include, layout_toolbar, whose binding lands in
    // slot 1 of the three-slot bindings array.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.jalsatra.flank.R.layout.layout_toolbar});
    // The ViewPager has no binding expression, so it is found by its id and placed in slot 2.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.jalsatra.flank.R.id.viewpager, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentPhotosManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a three-element array in the slot order
    // declared above; the private constructor then casts each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentPhotosManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 leaves room for one observed input, id 0, which onFieldChange maps
    // to the included binding.
    super(bindingComponent, root, 1
      , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[1]
      , (androidx.viewpager.widget.ViewPager) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones field initializer with only the invalidate-all bit, so the first pass
    // applies every binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit; it is assigned rather than OR-ed because it already
        // covers any smaller pending bits.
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
    // Pending work in the included toolbar counts too, so callers waiting for a settled layout
    // also wait for the child.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the id of the viewModel variable
    if (3 == variableId) {
      setViewModel((com.jalsatra.flank.ui.home.photomanager.PhotosManagerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.jalsatra.flank.ui.home.photomanager.PhotosManagerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 marks the view model as changed; together with 0x4 it forms the 0x6 mask tested in
      // executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes with the same lifecycle owner as this one.
    this.include.setLifecycleOwner(lifecycleOwner);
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
    // field id 0 means the whole object changed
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
      // The mask is copied and cleared inside the lock, so a change that arrives while views are
      // updated sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jalsatra.flank.ui.home.photomanager.PhotosManagerViewModel viewModel = mViewModel;
    com.jalsatra.flank.expand.viewmodel.ToolbarViewModel androidxDatabindingViewDataBindingSafeUnboxViewModelToolbarViewModel = null;

    // 0x6 is view model or invalidate-all: after setViewModel the mask is 0x2, and 0x2 & 0x6 =
    // 0x2, so the toolbar model is reread, while a lone include bit 0x1 does not reach this
    // branch.
    if ((dirtyFlags & 0x6L) != 0) {

        // A null view model leaves the toolbar model null, and that null is still passed to the
        // include.
        if (viewModel != null) {
          // read viewModel.toolbarViewModel
          androidxDatabindingViewDataBindingSafeUnboxViewModelToolbarViewModel = viewModel.toolbarViewModel;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.include.setToolbarViewModel(androidxDatabindingViewDataBindingSafeUnboxViewModelToolbarViewModel);
    }
    // Runs the included binding's pending work in the same pass, after its toolbar model has been
    // set.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
