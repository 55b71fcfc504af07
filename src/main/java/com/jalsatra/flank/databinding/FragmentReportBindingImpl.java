/*
 * Keeps a report form in step with a ReportViewModel through Android data binding. Setters and
 * observable-field callbacks OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, rereads only the view-model fields whose bits
 * are set, re-registers observers on them, and writes the values into the radio buttons, the
 * description box and the included toolbar. Typed description text flows the other way, through an
 * inverse listener into viewModel.about. The included toolbar binding is invalidated, polled for
 * pending work and executed together with this one.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.home.info.report.ReportViewModel;

/**
 * Binds ReportViewModel: type_1 to type_4 as the checked state of the four radio buttons, about
 * two-way on the description box, and the toolbar. Dirty bits: 0x1 about, 0x2 include, 0x4
 * type_1, 0x8 type_2, 0x10 type_3, 0x20 type_4, 0x40 viewModel, 0x80 full rebind.
 */
public class FragmentReportBindingImpl extends FragmentReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots: root 0, radio buttons 1 to 4, description 5, toolbar 6, then the id-only views.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The toolbar layout is included under the root view group (slot 0), and its binding lands in
    // slot 6, which the private constructor passes to the superclass as include.
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {6},
        new int[] {R.layout.layout_toolbar});
    // Views found only by id fill slots 7 to 12; they are handed to the superclass as fields, but
    // no binding expression touches them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_type1, 7);
    sViewsWithIds.put(R.id.fl_type2, 8);
    sViewsWithIds.put(R.id.fl_type3, 9);
    sViewsWithIds.put(R.id.fl_type4, 10);
    sViewsWithIds.put(R.id.list, 11);
    sViewsWithIds.put(R.id.btn_submit, 12);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final EditText mboundView5;

  // Inverse Binding Event Handlers
  private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
    // Copies the description into viewModel.about. The edit is dropped when the view model or the
    // field is null.
    @Override
    public void onChange() {
      // Inverse of viewModel.about.get()
      //         is viewModel.about.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
      // The view model is read when the edit happens, not when the listener was created, so a view
      // model set later still receives typed text.
      ReportViewModel viewModel = mViewModel;
      ObservableField<java.lang.String> viewModelAbout = null;

      if (viewModel != null) {
        viewModelAbout = viewModel.about;
        if (viewModelAbout != null) {
          // Setting about fires its change callback, which sets bit 0x1 and schedules a rebind
          // that writes the value back into this box.
          viewModelAbout.set(((java.lang.String) callbackArg_0));
        }
      }
    }
  };

  // State fields.
  private long mDirtyFlags = -1;

  /** Constructor */
  public FragmentReportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and fills a 13-entry array from the layout tags, the
    // include table and the id map; the private constructor then unpacks it by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  /** Special purpose constructor used by Data Binding. DO NOT USE.*/
  private FragmentReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Six observed local fields: about 0, include 1, type_1 to type_4 2 to 5.
    super(bindingComponent, root, 6
          , (android.widget.TextView) bindings[12]
          , (android.widget.FrameLayout) bindings[7]
          , (android.widget.FrameLayout) bindings[8]
          , (android.widget.FrameLayout) bindings[9]
          , (android.widget.FrameLayout) bindings[10]
          , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[6]
          , (androidx.recyclerview.widget.RecyclerView) bindings[11]
          , (android.widget.RadioButton) bindings[1]
          , (android.widget.RadioButton) bindings[2]
          , (android.widget.RadioButton) bindings[3]
          , (android.widget.RadioButton) bindings[4]
          );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.widget.EditText) bindings[5];
    this.mboundView5.setTag(null);
    this.rbType1.setTag(null);
    this.rbType2.setTag(null);
    this.rbType3.setTag(null);
    this.rbType4.setTag(null);
    setRootTag(root);
    // Schedules the first full bind; invalidateAll overwrites the field's starting value of -1
    // (all bits set) with 0x80.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR: 0x80 alone passes every mask in executeBindings (0xfd,
        // 0xc1, 0xc0, 0xc4, 0xc8, 0xd0, 0xe0 and 0x80), so a full rebind rereads every field and
        // reinstalls the text watcher.
        mDirtyFlags = 0x80L;
    }
    // The toolbar binding is invalidated too, so the executeBindingsOn call at the end of the pass
    // rebinds it fully.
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
    // 3 is the variable id of viewModel, the same id setViewModel notifies; any other id is left
    // unset and reported as false.
    if (3 == variableId) {
      setViewModel((ReportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ReportViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 is in every read and write mask except 0x80, so a new view model rereads about, the
      // toolbar view model and all four types, but the text watcher is not reinstalled.
      mDirtyFlags |= 0x40L;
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
    // Routes each observed-field callback to the handler that sets that field's dirty bit; an
    // unknown slot reports no change and triggers no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAbout((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
      case 2 :
        return onChangeViewModelType1((ObservableField<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelType2((ObservableField<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelType3((ObservableField<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelType4((ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAbout(ObservableField<java.lang.String> ViewModelAbout,
      int fieldId) {
    // Only fieldId 0 marks bit 0x1 and returns true; a callback for any other property id is
    // ignored.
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
    // Bit 0x2 fails mask 0xfd and every write mask, so a toolbar-only change skips all view-model
    // reads and reaches the toolbar only through executeBindingsOn at the end.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelType1(ObservableField<java.lang.Boolean> ViewModelType1,
      int fieldId) {
    // Each of the four type handlers sets only its own bit (0x4, 0x8, 0x10 or 0x20), and each bit
    // matches exactly one read mask and one setChecked call.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelType2(ObservableField<java.lang.Boolean> ViewModelType2,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelType3(ObservableField<java.lang.Boolean> ViewModelType3,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelType4(ObservableField<java.lang.Boolean> ViewModelType4,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and zeroed under the lock, so a change that arrives while the views are
    // being written sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    ReportViewModel viewModel = mViewModel;
    // These defaults are what reach the views when the view model or a field is null: the
    // description gets null text and every radio button is unchecked.
    ObservableField<java.lang.String> viewModelAbout = null;
    java.lang.String viewModelAboutGet = null;
    com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
    ObservableField<java.lang.Boolean> viewModelType1 = null;
    boolean viewModelType1Get = false;
    ObservableField<java.lang.Boolean> viewModelType2 = null;
    boolean viewModelType2Get = false;
    ObservableField<java.lang.Boolean> viewModelType3 = null;
    boolean viewModelType3Get = false;
    ObservableField<java.lang.Boolean> viewModelType4 = null;
    boolean viewModelType4Get = false;

    // 0xfd skips view-model reads when only the include changed (0x2).
    if ((dirtyFlags & 0xfdL) != 0) {

      // 0xc1 combines about (0x1), viewModel (0x40) and a full rebind (0x80).
      if ((dirtyFlags & 0xc1L) != 0) {
        if (viewModel != null) {
          // read viewModel.about
          viewModelAbout = viewModel.about;
        }
        // Registration runs even when the field is null, so slot 0 tracks whatever field the
        // current view model holds, including none.
        updateRegistration(0, viewModelAbout);

        if (viewModelAbout != null) {
          // read viewModel.about.get()
          viewModelAboutGet = viewModelAbout.get();
        }
      }
      // toolbarViewModel is not observed, so it is reread only when the view model is replaced or
      // on a full rebind.
      if ((dirtyFlags & 0xc0L) != 0) {
        if (viewModel != null) {
          // read viewModel.toolbarViewModel
          viewModelToolbarViewModel = viewModel.toolbarViewModel;
        }
      }
      // Example: type_1 changes, giving flags 0x4; 0x4 & 0xfd and 0x4 & 0xc4 are nonzero, but 0x4
      // & 0xc1, 0xc0, 0xc8, 0xd0 and 0xe0 are all zero, so only type_1 is read and only rbType1 is
      // updated.
      if ((dirtyFlags & 0xc4L) != 0) {
        if (viewModel != null) {
          // read viewModel.type_1
          viewModelType1 = viewModel.type_1;
        }
        updateRegistration(2, viewModelType1);

        // safeUnbox turns a null Boolean into false, so a cleared field unchecks the button.
        if (viewModelType1 != null) {
          // read viewModel.type_1.get()
          viewModelType1Get = ViewDataBinding.safeUnbox(viewModelType1.get());
        }
      }
      if ((dirtyFlags & 0xc8L) != 0) {
        if (viewModel != null) {
          // read viewModel.type_2
          viewModelType2 = viewModel.type_2;
        }
        updateRegistration(3, viewModelType2);

        if (viewModelType2 != null) {
          // read viewModel.type_2.get()
          viewModelType2Get = ViewDataBinding.safeUnbox(viewModelType2.get());
        }
      }
      if ((dirtyFlags & 0xd0L) != 0) {
        if (viewModel != null) {
          // read viewModel.type_3
          viewModelType3 = viewModel.type_3;
        }
        updateRegistration(4, viewModelType3);

        if (viewModelType3 != null) {
          // read viewModel.type_3.get()
          viewModelType3Get = ViewDataBinding.safeUnbox(viewModelType3.get());
        }
      }
      if ((dirtyFlags & 0xe0L) != 0) {
        if (viewModel != null) {
          // read viewModel.type_4
          viewModelType4 = viewModel.type_4;
        }
        updateRegistration(5, viewModelType4);

        if (viewModelType4 != null) {
          // read viewModel.type_4.get()
          viewModelType4Get = ViewDataBinding.safeUnbox(viewModelType4.get());
        }
      }
    }
    if ((dirtyFlags & 0xc0L) != 0) {

      this.include.setToolbarViewModel(viewModelToolbarViewModel);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView5, viewModelAboutGet);
    }
    // The text watcher is installed only on a full rebind; because the listener reads mViewModel
    // at each edit, swapping view models needs no new watcher.
    if ((dirtyFlags & 0x80L) != 0) {

      TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.rbType1, viewModelType1Get);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.rbType2, viewModelType2Get);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.rbType3, viewModelType3Get);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.rbType4, viewModelType4Get);
    }
    // Runs the toolbar's own pending bindings in this pass, after its view model was set above.
    executeBindingsOn(include);
  }
  /*flag mapping
      flag 0 (0x1L): viewModel.about
      flag 1 (0x2L): include
      flag 2 (0x4L): viewModel.type_1
      flag 3 (0x8L): viewModel.type_2
      flag 4 (0x10L): viewModel.type_3
      flag 5 (0x20L): viewModel.type_4
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
  flag mapping end*/
}
