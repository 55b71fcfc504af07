/*
 * Two-way binding for fragment_privacy: four CheckBoxes mirror four Boolean ObservableFields of
 * PrivacyViewModel and write user toggles back into them, and the view model's toolbarViewModel is
 * handed to the included toolbar binding. Changes arrive as dirty bits in mDirtyFlags, set by
 * setViewModel, invalidateAll or the per-field change callbacks. executeBindings takes and clears
 * the mask, rereads and re-registers only the fields whose bit, or the view model or invalidate
 * bit, is set, and updates just those views. Checkbox listeners are attached only on an
 * invalidate-all pass.
 */
package com.jalsatra.flank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPrivacyBindingImpl extends FragmentPrivacyBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Six slots: the root LinearLayout at 0, four CheckBoxes at 1 to 4, and the layout_toolbar
    // include at 5, which hangs off the root.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {com.jalsatra.flank.R.layout.layout_toolbar});
    // No view is looked up by id alone; every slot is reached through its binding tag or the
    // include.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.CheckBox mboundView1;
  @NonNull
  private final android.widget.CheckBox mboundView4;
  // Inverse Binding Event Handlers
  // writes the checkbox state back to viewModel.distanceHide
  private androidx.databinding.InverseBindingListener cbDistanceHideandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the state the user just set; the set call below notifies the field's observers only
      // when the value differs, and that change returns as dirty bit 0x8.
      boolean checked = cbDistanceHide.isChecked();
      com.jalsatra.flank.ui.myself.setting.privacy.PrivacyViewModel viewModel = mViewModel;
      // With no view model or a null field the toggle is dropped and the box keeps the state the
      // user gave it.
      if (viewModel != null) {
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDistanceHide = viewModel.distanceHide;
        if (viewModelDistanceHide != null) {
          viewModelDistanceHide.set(checked);
        }
      }
    }
  };
  // writes the checkbox state back to viewModel.isInvisible
  private androidx.databinding.InverseBindingListener cbIsInvisibleandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Same write-back for isInvisible; a resulting change returns as bit 0x10.
      boolean checked = cbIsInvisible.isChecked();
      com.jalsatra.flank.ui.myself.setting.privacy.PrivacyViewModel viewModel = mViewModel;
      if (viewModel != null) {
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsInvisible = viewModel.isInvisible;
        if (viewModelIsInvisible != null) {
          viewModelIsInvisible.set(checked);
        }
      }
    }
  };
  // writes the checkbox state back to viewModel.cardListHide
  private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // mboundView1 is the unnamed checkbox in slot 1, tied to cardListHide and bit 0x4.
      boolean checked = mboundView1.isChecked();
      com.jalsatra.flank.ui.myself.setting.privacy.PrivacyViewModel viewModel = mViewModel;
      if (viewModel != null) {
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCardListHide = viewModel.cardListHide;
        if (viewModelCardListHide != null) {
          viewModelCardListHide.set(checked);
        }
      }
    }
  };
  // writes the checkbox state back to viewModel.weixinNoHide
  private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // mboundView4 is the unnamed checkbox in slot 4, tied to weixinNoHide and bit 0x2.
      boolean checked = mboundView4.isChecked();
      com.jalsatra.flank.ui.myself.setting.privacy.PrivacyViewModel viewModel = mViewModel;
      if (viewModel != null) {
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelWeixinNoHide = viewModel.weixinNoHide;
        if (viewModelWeixinNoHide != null) {
          viewModelWeixinNoHide.set(checked);
        }
      }
    }
  };

  public FragmentPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills all six slots in one walk of the view tree before any field is assigned.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five local field ids are reserved for observed inputs: 0 for the include, then 1 to 4 for
    // weixinNoHide, cardListHide, distanceHide and isInvisible, matching updateRegistration and
    // onFieldChange.
    super(bindingComponent, root, 5
      , (android.widget.CheckBox) bindings[2]
      , (android.widget.CheckBox) bindings[3]
      , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[5]
      );
    // Slots 2 and 3 become the public named checkboxes; their tags, like those of the unnamed
    // ones, are cleared once the views are mapped.
    this.cbDistanceHide.setTag(null);
    this.cbIsInvisible.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.CheckBox) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (android.widget.CheckBox) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Replaces the all-ones field initializer with only bit 0x40, so the first pass runs every
    // branch, listener setup included.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x40 alone is enough, since every mask tested in executeBindings contains it, so all
        // views are refreshed and the listeners reattached.
        mDirtyFlags = 0x40L;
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
      setViewModel((com.jalsatra.flank.ui.myself.setting.privacy.PrivacyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.jalsatra.flank.ui.myself.setting.privacy.PrivacyViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is part of each field mask (0x62, 0x64, 0x68, 0x70) and of 0x60, so a new model
      // causes every field to be reread and its observer moved from the old model's field to the
      // new one.
      mDirtyFlags |= 0x20L;
    }
    // Tells this binding's own observers that property id 3 changed, then schedules the rebind.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids are the ones passed to updateRegistration in executeBindings; each handler turns a
    // whole-object change into one dirty bit, and a true return makes the library schedule a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
      case 1 :
        return onChangeViewModelWeixinNoHide((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelCardListHide((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelDistanceHide((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelIsInvisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    // Unknown ids fall through here, and property-specific change ids are ignored by the handlers.
    return false;
  }
  // in the handlers below, field id 0 means the whole object changed
  private boolean onChangeInclude(com.jalsatra.flank.databinding.LayoutToolbarBinding Include, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelWeixinNoHide(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelWeixinNoHide, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCardListHide(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCardListHide, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDistanceHide(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDistanceHide, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsInvisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsInvisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the mask under the lock means a change that arrives mid-pass sets a
      // fresh bit and triggers another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelIsInvisibleGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelWeixinNoHideGet = false;
    java.lang.Boolean viewModelCardListHideGet = null;
    java.lang.Boolean viewModelDistanceHideGet = null;
    com.jalsatra.flank.ui.myself.setting.privacy.PrivacyViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsInvisible = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelWeixinNoHide = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelCardListHide = null;
    com.jalsatra.flank.expand.viewmodel.ToolbarViewModel androidxDatabindingViewDataBindingSafeUnboxViewModelToolbarViewModel = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelDistanceHide = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDistanceHideGet = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCardListHideGet = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsInvisibleGet = false;
    java.lang.Boolean viewModelWeixinNoHideGet = null;

    // 0x7e covers every bit except the include bit, so a lone 0x1 reads nothing and only flushes
    // the include at the end.
    if ((dirtyFlags & 0x7eL) != 0) {


        // 0x62 is invalidate-all, view model or weixinNoHide; the other field blocks follow the
        // same pattern with 0x4, 0x8 and 0x10.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.weixinNoHide
                    viewModelWeixinNoHide = viewModel.weixinNoHide;
                }
                // Registering under id 1 moves the observer onto the current field; a null field
                // drops the old registration and leaves nothing observed.
                updateRegistration(1, viewModelWeixinNoHide);


                // If the field is null its value stays null, and safeUnbox below turns that into
                // false, so the checkbox is shown unchecked.
                if (viewModelWeixinNoHide != null) {
                    // read viewModel.weixinNoHide.get()
                    viewModelWeixinNoHideGet = viewModelWeixinNoHide.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.weixinNoHide.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelWeixinNoHideGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWeixinNoHideGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cardListHide
                    viewModelCardListHide = viewModel.cardListHide;
                }
                updateRegistration(2, viewModelCardListHide);


                if (viewModelCardListHide != null) {
                    // read viewModel.cardListHide.get()
                    viewModelCardListHideGet = viewModelCardListHide.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cardListHide.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCardListHideGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCardListHideGet);
        }
        // The toolbar model is not observed here, so it is reread only when the view model is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    androidxDatabindingViewDataBindingSafeUnboxViewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.distanceHide
                    viewModelDistanceHide = viewModel.distanceHide;
                }
                updateRegistration(3, viewModelDistanceHide);


                if (viewModelDistanceHide != null) {
                    // read viewModel.distanceHide.get()
                    viewModelDistanceHideGet = viewModelDistanceHide.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.distanceHide.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDistanceHideGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDistanceHideGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isInvisible
                    viewModelIsInvisible = viewModel.isInvisible;
                }
                updateRegistration(4, viewModelIsInvisible);


                if (viewModelIsInvisible != null) {
                    // read viewModel.isInvisible.get()
                    viewModelIsInvisibleGet = viewModelIsInvisible.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isInvisible.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsInvisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInvisibleGet);
        }
    }
    // Worked case: distanceHide changes, bit 0x8 is set, and of all the masks only 0x68 matches
    // (0x8 & 0x68 = 0x8), so only cbDistanceHide is updated.
    if ((dirtyFlags & 0x68L) != 0) {

        // This setChecked leaves the box alone when it already shows the value, which stops the
        // write-back listener from bouncing the same value back and forth.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDistanceHide, androidxDatabindingViewDataBindingSafeUnboxViewModelDistanceHideGet);
    }
    // Listeners are attached only on an invalidate-all pass because the listener objects never
    // change; the null first argument means no extra listener besides the write-back.
    if ((dirtyFlags & 0x40L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbDistanceHide, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbDistanceHideandroidCheckedAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbIsInvisible, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbIsInvisibleandroidCheckedAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbIsInvisible, androidxDatabindingViewDataBindingSafeUnboxViewModelIsInvisibleGet);
    }
    if ((dirtyFlags & 0x60L) != 0) {

        // When there is no view model a null toolbar model is passed through to the include.
        this.include.setToolbarViewModel(androidxDatabindingViewDataBindingSafeUnboxViewModelToolbarViewModel);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelCardListHideGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelWeixinNoHideGet);
    }
    // Flushes the include last, so it binds with the toolbar model just set.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): viewModel.weixinNoHide
      flag 2 (0x4L): viewModel.cardListHide
      flag 3 (0x8L): viewModel.distanceHide
      flag 4 (0x10L): viewModel.isInvisible
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): invalidate all
    flag mapping end*/
}
