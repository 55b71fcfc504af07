/*
 * Binds a form layout to an InformationViewModel. Twelve observable fields from the view model
 * fill text views, edit fields, an avatar image, a checkbox and a container's visibility. Seven
 * click commands go to views, and a toolbar view model goes to the included toolbar. Each
 * observable change arrives through onFieldChange, sets one bit in mDirtyFlags and schedules a
 * rebind; executeBindings then takes a snapshot of the bits, clears them and refreshes only the
 * views whose masks match. Four text views and the checkbox write user input back into the view
 * model through inverse listeners, which are attached once, during the full invalidate the
 * constructor triggers.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.flank.R;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.start.information.InformationViewModel;
import com.shehuan.niv.NiceImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

    /**
     * Holds the view references and dirty-bit state for one inflated form. Until setViewModel
     * supplies a model, every bound view gets default values: null text, unchecked box, visibility
     * 0.
     */
    public class FragmentInformationBindingImpl extends FragmentInformationBinding  {

        /**
         * Describes the included toolbar layout, so mapBindings builds a nested
         * LayoutToolbarBinding for it instead of a plain view.
         */
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        /**
         * Maps view ids to binding-array slots for views that are found by id but have no
         * expression of their own here.
         */
        private static final SparseIntArray sViewsWithIds;
        static {
            // 21 is the size of the bindings array: slots 0 to 20, matching the count passed to
            // mapBindings in the public constructor.
            sIncludes = new ViewDataBinding.IncludedLayouts(21);
            // Under the root at slot 0, the layout_toolbar include lands in slot 15, which the
            // private constructor hands to the base class as its toolbar binding.
            sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {15},
            new int[] {R.layout.layout_toolbar});
            // Slots 16 to 20 are filled by id lookup. They carry no expressions, so
            // executeBindings never touches them.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.tv_count, 16);
            sViewsWithIds.put(R.id.tv_user_agreement, 17);
            sViewsWithIds.put(R.id.cb_user_agreement, 18);
            sViewsWithIds.put(R.id.tv_more_user, 19);
            sViewsWithIds.put(R.id.tv_more, 20);
        }
        // views
        private final android.widget.LinearLayout mboundView0;
        /**
         * Container whose clicks run onAvatarCommand; it is re-bound only when the view model
         * changes or on a full invalidate.
         */
        private final FrameLayout mboundView1;
        /**
         * Edit field showing codeStr; mboundView10androidTextAttrChanged copies typed text back
         * into the same field.
         */
        private final EditText mboundView10;
        /**
         * Shows heightStr and runs onHeightCommand on click.
         */
        private final TextView mboundView11;
        /**
         * Shows weightStr and runs onWeightCommand on click.
         */
        private final TextView mboundView12;
        /**
         * Avatar image, loaded from avatarUrl through the project's setImageUri adapter.
         */
        private final NiceImageView mboundView2;
        /**
         * Edit field for nicknameStr, written back by mboundView3androidTextAttrChanged.
         */
        private final EditText mboundView3;
        /**
         * Shows cityStr and runs onCityCommand on click.
         */
        private final TextView mboundView4;
        /**
         * Shows professionalStr but runs onCategoryCommand on click.
         */
        private final TextView mboundView5;
        /**
         * Shows objectStr and runs onExpctObjectCommand on click.
         */
        private final TextView mboundView6;
        /**
         * Edit field for wechatStr, written back by mboundView7androidTextAttrChanged.
         */
        private final EditText mboundView7;
        /**
         * Its visibility is set straight from the integer in isCode.
         */
        private final FrameLayout mboundView9;
        // listeners
        private InverseBindingListener cbIsWachatandroidCheckedAttrChanged = new InverseBindingListener() {
            // Fires when cbIsWachat is toggled. It reads mViewModel at call time, not at attach
            // time, so a view model set later is picked up without re-attaching. If the view model
            // or its isChatStr is null, the toggle is dropped. Setting isChatStr notifies local
            // field 11, which sets bit 0x800 and rebinds; setChecked then sees the box already in
            // that state and does nothing, so no loop forms.
            @Override
            public void onChange() {
                // Inverse of viewModel.isChatStr.get()
                //         is viewModel.isChatStr.set((boolean) callbackArg_0)
                boolean isChecked = cbIsWachat.isChecked();
                // viewModel
                InformationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.isChatStr != null
                boolean viewModelIsChatStrJavaLangObjectNull = false;
                // viewModel.isChatStr
                ObservableField<java.lang.Boolean> viewModelIsChatStr = null;



                // Both null checks must pass before writing. Nothing is created on demand, so a
                // missing field silently discards the input.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelIsChatStr = viewModel.isChatStr;

                    viewModelIsChatStrJavaLangObjectNull = (viewModelIsChatStr) != (null);
                    if (viewModelIsChatStrJavaLangObjectNull) {




                        viewModelIsChatStr.set(((boolean) (isChecked)));
                    }
                }
            }
        };
        /**
         * Fires on each text change in mboundView10 and pushes the current text into codeStr. For
         * example, typing "7" calls codeStr.set("7"), which sets dirty bit 0x100 through
         * onFieldChange. The next pass then calls setText with "7", which the adapter skips
         * because the text already matches.
         */
        private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.codeStr.get()
                //         is viewModel.codeStr.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
                // viewModel
                InformationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.codeStr != null
                boolean viewModelCodeStrJavaLangObjectNull = false;
                // viewModel.codeStr
                ObservableField<java.lang.String> viewModelCodeStr = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelCodeStr = viewModel.codeStr;

                    viewModelCodeStrJavaLangObjectNull = (viewModelCodeStr) != (null);
                    if (viewModelCodeStrJavaLangObjectNull) {




                        viewModelCodeStr.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        /**
         * Fires on each text change in mboundView3 and stores the text in nicknameStr. The field
         * change comes back as local id 1, bit 0x2.
         */
        private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.nicknameStr.get()
                //         is viewModel.nicknameStr.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
                // viewModel
                InformationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.nicknameStr != null
                boolean viewModelNicknameStrJavaLangObjectNull = false;
                // viewModel.nicknameStr
                ObservableField<java.lang.String> viewModelNicknameStr = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelNicknameStr = viewModel.nicknameStr;

                    viewModelNicknameStrJavaLangObjectNull = (viewModelNicknameStr) != (null);
                    if (viewModelNicknameStrJavaLangObjectNull) {




                        // The typed text is stored as given. An empty field stores the string the
                        // adapter returns for it, with no trimming or null mapping here.
                        viewModelNicknameStr.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        /**
         * Fires on each text change in mboundView7 and stores the text in wechatStr. The change
         * comes back as local id 6, bit 0x40.
         */
        private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.wechatStr.get()
                //         is viewModel.wechatStr.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
                // viewModel
                InformationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.wechatStr != null
                boolean viewModelWechatStrJavaLangObjectNull = false;
                // viewModel.wechatStr
                ObservableField<java.lang.String> viewModelWechatStr = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelWechatStr = viewModel.wechatStr;

                    viewModelWechatStrJavaLangObjectNull = (viewModelWechatStr) != (null);
                    if (viewModelWechatStrJavaLangObjectNull) {




                        viewModelWechatStr.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        /**
         * Fires on each text change in tvInfo and stores the text in aboutStr. The change comes
         * back as local id 0, bit 0x1.
         */
        private InverseBindingListener tvInfoandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.aboutStr.get()
                //         is viewModel.aboutStr.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvInfo);
                // viewModel
                InformationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.aboutStr != null
                boolean viewModelAboutStrJavaLangObjectNull = false;
                // viewModel.aboutStr
                ObservableField<java.lang.String> viewModelAboutStr = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelAboutStr = viewModel.aboutStr;

                    viewModelAboutStrJavaLangObjectNull = (viewModelAboutStr) != (null);
                    if (viewModelAboutStrJavaLangObjectNull) {




                        viewModelAboutStr.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };

        /**
         * Finds every tagged or id-mapped view under root and places it in a 21-slot array, then
         * hands the array to the private constructor.
         */
        public FragmentInformationBindingImpl(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
        }
        /**
         * Casts each slot to its view type. A layout whose views don't match these slot types
         * fails here with ClassCastException.
         */
        private FragmentInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // 13 is the number of observable local ids, 0 to 12, that onFieldChange dispatches.
            // The nine views passed on become fields of the base class, for example btnSubmit,
            // cbIsWachat, include and tvInfo.
            super(bindingComponent, root, 13
                , (android.widget.TextView) bindings[14]
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.CheckBox) bindings[18]
                , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.EditText) bindings[13]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[17]
                );
            // Bound views carry the tags that mapBindings used to find them; clearing the tags
            // leaves the views' own tag free for other use.
            this.btnSubmit.setTag(null);
            this.cbIsWachat.setTag(null);
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView1 = (android.widget.FrameLayout) bindings[1];
            this.mboundView1.setTag(null);
            this.mboundView10 = (android.widget.EditText) bindings[10];
            this.mboundView10.setTag(null);
            this.mboundView11 = (android.widget.TextView) bindings[11];
            this.mboundView11.setTag(null);
            this.mboundView12 = (android.widget.TextView) bindings[12];
            this.mboundView12.setTag(null);
            this.mboundView2 = (com.shehuan.niv.NiceImageView) bindings[2];
            this.mboundView2.setTag(null);
            this.mboundView3 = (android.widget.EditText) bindings[3];
            this.mboundView3.setTag(null);
            this.mboundView4 = (android.widget.TextView) bindings[4];
            this.mboundView4.setTag(null);
            this.mboundView5 = (android.widget.TextView) bindings[5];
            this.mboundView5.setTag(null);
            this.mboundView6 = (android.widget.TextView) bindings[6];
            this.mboundView6.setTag(null);
            this.mboundView7 = (android.widget.EditText) bindings[7];
            this.mboundView7.setTag(null);
            this.mboundView9 = (android.widget.FrameLayout) bindings[9];
            this.mboundView9.setTag(null);
            this.tvInfo.setTag(null);
            // Stores this binding on the root so the root can later be mapped back to it.
            setRootTag(root);
            // Schedules the first pass with bit 14 set. That pass attaches the inverse listeners
            // and fills every view.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // This assignment replaces the all-ones value from the field initializer and
                    // any bits set before. Bit 14 is part of every mask in executeBindings except
                    // the one for the toolbar bit alone, so it forces a full refresh.
                    mDirtyFlags = 0x4000L;
            }
            // The toolbar binding keeps its own dirty bits, so it must be invalidated separately.
            include.invalidateAll();
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            // The lock matches the one in executeBindings, so the read does not race with the swap
            // that clears the flags.
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            // Bindings count as pending while the included toolbar still has work, even when this
            // binding's flags are zero.
            if (include.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable)  {
            boolean variableSet = true;
            // Only variable id 3 is accepted. Any other id returns false so the caller knows the
            // variable does not belong to this layout.
            if (3 == variableId) {
                setViewModel((InformationViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setViewModel(InformationViewModel ViewModel) {
            // The field is assigned before the bit is set, so the pass that sees 0x2000 reads the
            // new model. A null model is accepted and clears every view to its default.
            this.mViewModel = ViewModel;
            synchronized(this) {
                // Bit 13 (0x2000) appears in every view-model mask, so a new model re-reads all
                // twelve fields, re-registers them, and re-binds all commands.
                mDirtyFlags |= 0x2000L;
            }
            // Notifies observers of this binding itself that variable 3 changed. This is separate
            // from the view rebind scheduled next.
            notifyPropertyChanged(3);
            super.requestRebind();
        }

        @Override
        public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            // Passes the owner to the toolbar binding so its lifecycle-aware bindings follow the
            // same owner as this one.
            include.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Each local id matches the id given to updateRegistration in executeBindings, so for
            // example a change to the field registered under id 8 (codeStr) ends up setting bit
            // 0x100. A true return tells the base class to request a rebind; unknown ids return
            // false and are ignored.
            switch (localFieldId) {
                case 0 :
                    return onChangeViewModelAboutStr((ObservableField<java.lang.String>) object, fieldId);
                case 1 :
                    return onChangeViewModelNicknameStr((ObservableField<java.lang.String>) object, fieldId);
                case 2 :
                    return onChangeViewModelIsCode((ObservableField<java.lang.Integer>) object, fieldId);
                case 3 :
                    return onChangeViewModelProfessionalStr((ObservableField<java.lang.String>) object, fieldId);
                case 4 :
                    return onChangeViewModelCityStr((ObservableField<java.lang.String>) object, fieldId);
                case 5 :
                    // Local id 5 is the included toolbar binding rather than a view-model field.
                    return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
                case 6 :
                    return onChangeViewModelWechatStr((ObservableField<java.lang.String>) object, fieldId);
                case 7 :
                    return onChangeViewModelAvatarUrl((ObservableField<java.lang.String>) object, fieldId);
                case 8 :
                    return onChangeViewModelCodeStr((ObservableField<java.lang.String>) object, fieldId);
                case 9 :
                    return onChangeViewModelHeightStr((ObservableField<java.lang.String>) object, fieldId);
                case 10 :
                    return onChangeViewModelObjectStr((ObservableField<java.lang.String>) object, fieldId);
                case 11 :
                    return onChangeViewModelIsChatStr((ObservableField<java.lang.Boolean>) object, fieldId);
                case 12 :
                    return onChangeViewModelWeightStr((ObservableField<java.lang.String>) object, fieldId);
            }
            return false;
        }
        /**
         * fieldId 0 is the whole-object change that ObservableField.set reports. Other property
         * ids return false and cause no rebind.
         */
        private boolean onChangeViewModelAboutStr(ObservableField<java.lang.String> ViewModelAboutStr, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        /**
         * Sets bit 1 (0x2), which triggers only the mboundView3 text update.
         */
        private boolean onChangeViewModelNicknameStr(ObservableField<java.lang.String> ViewModelNicknameStr, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        /**
         * Sets bit 2 (0x4), which triggers only the mboundView9 visibility update.
         */
        private boolean onChangeViewModelIsCode(ObservableField<java.lang.Integer> ViewModelIsCode, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        /**
         * Sets bit 3 (0x8), which triggers only the mboundView5 text update.
         */
        private boolean onChangeViewModelProfessionalStr(ObservableField<java.lang.String> ViewModelProfessionalStr, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        /**
         * Sets bit 4 (0x10), which triggers only the mboundView4 text update.
         */
        private boolean onChangeViewModelCityStr(ObservableField<java.lang.String> ViewModelCityStr, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
        /**
         * Sets bit 5 (0x20) when the toolbar binding reports a whole-object change.
         */
        private boolean onChangeInclude(com.jalsatra.flank.databinding.LayoutToolbarBinding Include, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        }
        /**
         * Sets bit 6 (0x40), which triggers only the mboundView7 text update.
         */
        private boolean onChangeViewModelWechatStr(ObservableField<java.lang.String> ViewModelWechatStr, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            return false;
        }
        /**
         * Sets bit 7 (0x80), which triggers only the avatar image load.
         */
        private boolean onChangeViewModelAvatarUrl(ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            return false;
        }
        /**
         * Sets bit 8 (0x100), which triggers only the mboundView10 text update.
         */
        private boolean onChangeViewModelCodeStr(ObservableField<java.lang.String> ViewModelCodeStr, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            return false;
        }
        /**
         * Sets bit 9 (0x200), which triggers only the mboundView11 text update.
         */
        private boolean onChangeViewModelHeightStr(ObservableField<java.lang.String> ViewModelHeightStr, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            return false;
        }
        /**
         * Sets bit 10 (0x400), which triggers only the mboundView6 text update.
         */
        private boolean onChangeViewModelObjectStr(ObservableField<java.lang.String> ViewModelObjectStr, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            return false;
        }
        /**
         * Sets bit 11 (0x800), which triggers only the checkbox state update.
         */
        private boolean onChangeViewModelIsChatStr(ObservableField<java.lang.Boolean> ViewModelIsChatStr, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            return false;
        }
        /**
         * Sets bit 12 (0x1000), which triggers only the mboundView12 text update.
         */
        private boolean onChangeViewModelWeightStr(ObservableField<java.lang.String> ViewModelWeightStr, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            // The flags are copied and zeroed under the lock. A change that lands during this pass
            // then sets fresh bits and causes another pass instead of being lost.
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // These defaults are what the views receive when the view model or a field is null:
            // null text, visibility 0 (View.VISIBLE) and an unchecked box.
            java.lang.String viewModelAboutStrGet = null;
            ToolbarViewModel viewModelToolbarViewModel = null;
            int viewModelIsCodeGet = 0;
            java.lang.String viewModelNicknameStrGet = null;
            java.lang.String viewModelProfessionalStrGet = null;
            boolean viewModelIsChatStrGet = false;
            java.lang.String viewModelHeightStrGet = null;
            InformationViewModel viewModel = mViewModel;
            java.lang.String viewModelCityStrGet = null;
            ObservableField<java.lang.String> viewModelObjectStr = null;
            java.lang.String viewModelCodeStrGet = null;
            ObservableField<java.lang.String> viewModelWeightStr = null;
            BindingCommand viewModelOnHeightCommand = null;
            ObservableField<java.lang.String> viewModelAboutStr = null;
            ObservableField<java.lang.String> viewModelHeightStr = null;
            ObservableField<java.lang.Boolean> viewModelIsChatStr = null;
            BindingCommand viewModelOnExpctObjectCommand = null;
            BindingCommand viewModelOnWeightCommand = null;
            java.lang.String viewModelObjectStrGet = null;
            BindingCommand viewModelOnAvatarCommand = null;
            java.lang.String viewModelWechatStrGet = null;
            ObservableField<java.lang.String> viewModelCityStr = null;
            BindingCommand viewModelOnCategoryCommand = null;
            java.lang.String viewModelWeightStrGet = null;
            BindingCommand viewModelOnCityCommand = null;
            ObservableField<java.lang.String> viewModelWechatStr = null;
            BindingCommand viewModelOnNextCommand = null;
            ObservableField<java.lang.String> viewModelCodeStr = null;
            ObservableField<java.lang.String> viewModelProfessionalStr = null;
            ObservableField<java.lang.Integer> viewModelIsCode = null;
            ObservableField<java.lang.String> viewModelAvatarUrl = null;
            java.lang.String viewModelAvatarUrlGet = null;
            ObservableField<java.lang.String> viewModelNicknameStr = null;
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // 0x7fdf covers every bit from 0 to 14 except bit 5. So a dirty set holding only the
            // toolbar bit skips this block, and the command reads below run only on 0x2000 or
            // 0x4000.
            if ((dirtyFlags & 0x7fdfL) != 0) {


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    // The commands and the toolbar view model are read only when the model itself
                    // changed or on a full invalidate. A change to a single field never reloads
                    // them.
                    if ((dirtyFlags & 0x6000L) != 0 && viewModelJavaLangObjectNull) {


                        viewModelOnNextCommand = viewModel.onNextCommand;
                        viewModelOnCategoryCommand = viewModel.onCategoryCommand;
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        viewModelOnHeightCommand = viewModel.onHeightCommand;
                        viewModelOnWeightCommand = viewModel.onWeightCommand;
                        viewModelOnExpctObjectCommand = viewModel.onExpctObjectCommand;
                        viewModelOnAvatarCommand = viewModel.onAvatarCommand;
                        viewModelOnCityCommand = viewModel.onCityCommand;
                    }
            }
            // 0x6001 is bit 0 (aboutStr), bit 13 (model) and bit 14 (full invalidate). Each later
            // block follows the same pattern with its own field bit.
            if ((dirtyFlags & 0x6001L) != 0) {


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelAboutStr = viewModel.aboutStr;
                }


                // Registering under local id 0 replaces any listener on an earlier aboutStr
                // object. A null value unregisters it, so a discarded model's fields stop
                // triggering rebinds.
                updateRegistration(0, viewModelAboutStr);


                if (viewModelAboutStr != null) {
                    // read viewModel.aboutStr.get()
                    viewModelAboutStrGet = viewModelAboutStr.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelNicknameStr = viewModel.nicknameStr;
                }


                // Local id 1 ties nicknameStr changes to onChangeViewModelNicknameStr.
                updateRegistration(1, viewModelNicknameStr);


                if (viewModelNicknameStr != null) {
                    // read viewModel.nicknameStr.get()
                    viewModelNicknameStrGet = viewModelNicknameStr.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelIsCode = viewModel.isCode;
                }


                // safeUnbox turns a null Integer into 0, so an unset isCode leaves mboundView9
                // visible.
                updateRegistration(2, viewModelIsCode);


                if (viewModelIsCode != null) {
                    // read viewModel.isCode.get(), used directly as the visibility value
                    viewModelIsCodeGet = ViewDataBinding.safeUnbox(viewModelIsCode.get());
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelProfessionalStr = viewModel.professionalStr;
                }


                // Local id 3 ties professionalStr changes to onChangeViewModelProfessionalStr.
                updateRegistration(3, viewModelProfessionalStr);


                if (viewModelProfessionalStr != null) {
                    // read viewModel.professionalStr.get()
                    viewModelProfessionalStrGet = viewModelProfessionalStr.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelCityStr = viewModel.cityStr;
                }


                // Local id 4 ties cityStr changes to onChangeViewModelCityStr.
                updateRegistration(4, viewModelCityStr);


                if (viewModelCityStr != null) {
                    // read viewModel.cityStr.get()
                    viewModelCityStrGet = viewModelCityStr.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelWechatStr = viewModel.wechatStr;
                }


                // Local id 6 ties wechatStr changes to onChangeViewModelWechatStr. Id 5 is left
                // for the toolbar.
                updateRegistration(6, viewModelWechatStr);


                if (viewModelWechatStr != null) {
                    // read viewModel.wechatStr.get()
                    viewModelWechatStrGet = viewModelWechatStr.get();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelAvatarUrl = viewModel.avatarUrl;
                }


                // Local id 7 ties avatarUrl changes to onChangeViewModelAvatarUrl.
                updateRegistration(7, viewModelAvatarUrl);


                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.get()
                    viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelCodeStr = viewModel.codeStr;
                }


                // Local id 8 ties codeStr changes to onChangeViewModelCodeStr.
                updateRegistration(8, viewModelCodeStr);


                if (viewModelCodeStr != null) {
                    // read viewModel.codeStr.get()
                    viewModelCodeStrGet = viewModelCodeStr.get();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelHeightStr = viewModel.heightStr;
                }


                // Local id 9 ties heightStr changes to onChangeViewModelHeightStr.
                updateRegistration(9, viewModelHeightStr);


                if (viewModelHeightStr != null) {
                    // read viewModel.heightStr.get()
                    viewModelHeightStrGet = viewModelHeightStr.get();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelObjectStr = viewModel.objectStr;
                }


                // Local id 10 ties objectStr changes to onChangeViewModelObjectStr.
                updateRegistration(10, viewModelObjectStr);


                if (viewModelObjectStr != null) {
                    // read viewModel.objectStr.get()
                    viewModelObjectStrGet = viewModelObjectStr.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelIsChatStr = viewModel.isChatStr;
                }


                updateRegistration(11, viewModelIsChatStr);


                // safeUnbox maps a null Boolean to false, so an unset isChatStr shows the box
                // unchecked.
                if (viewModelIsChatStr != null) {
                    // read viewModel.isChatStr.get()
                    viewModelIsChatStrGet = ViewDataBinding.safeUnbox(viewModelIsChatStr.get());
                }
            }
            // 0x7000 is bit 12 (weightStr) plus bits 13 and 14. The other masks are written the
            // same way.
            if ((dirtyFlags & 0x7000L) != 0) {


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelWeightStr = viewModel.weightStr;
                }


                updateRegistration(12, viewModelWeightStr);


                if (viewModelWeightStr != null) {
                    // read viewModel.weightStr.get()
                    viewModelWeightStrGet = viewModelWeightStr.get();
                }
            }
            // When the model is null, the locals stay null and null commands and a null toolbar
            // view model are passed on.
            if ((dirtyFlags & 0x6000L) != 0) {

                // Each click binding passes false as the adapter's last argument.
                ViewAdapter.onClickCommand(this.btnSubmit, viewModelOnNextCommand, false);
                // This only hands the value to the toolbar binding; its views update when
                // executeBindingsOn runs at the end of this pass.
                this.include.setToolbarViewModel(viewModelToolbarViewModel);
                ViewAdapter.onClickCommand(this.mboundView1, viewModelOnAvatarCommand, false);
                ViewAdapter.onClickCommand(this.mboundView11, viewModelOnHeightCommand, false);
                ViewAdapter.onClickCommand(this.mboundView12, viewModelOnWeightCommand, false);
                ViewAdapter.onClickCommand(this.mboundView4, viewModelOnCityCommand, false);
                ViewAdapter.onClickCommand(this.mboundView5, viewModelOnCategoryCommand, false);
                ViewAdapter.onClickCommand(this.mboundView6, viewModelOnExpctObjectCommand, false);
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                // The adapter changes the box only when its state differs, which keeps the inverse
                // listener from firing on values that came from the model.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbIsWachat, viewModelIsChatStrGet);
            }
            // Listeners are attached only on bit 14. Setting a new view model does not re-attach
            // them, which works because each listener reads mViewModel when it fires.
            if ((dirtyFlags & 0x4000L) != 0) {

                // No plain change listener is passed, only the inverse one that writes back to
                // isChatStr.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbIsWachat, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbIsWachatandroidCheckedAttrChanged);
                // Only the inverse listener is supplied; the before, on and after text hooks are
                // null.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvInfo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvInfoandroidTextAttrChanged);
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                // setText skips text equal to what is shown, so write-backs from
                // mboundView10androidTextAttrChanged don't reset the cursor or loop.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelCodeStrGet);
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelHeightStrGet);
            }
            if ((dirtyFlags & 0x7000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelWeightStrGet);
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                // The avatar URL, which may be null, goes to the project's image adapter with 0
                // and true as its other arguments.
                com.jalsatra.flank.expand.binding.ViewAdapter.setImageUri(this.mboundView2, viewModelAvatarUrlGet, 0, true);
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNicknameStrGet);
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCityStrGet);
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelProfessionalStrGet);
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelObjectStrGet);
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelWechatStrGet);
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                // The raw integer from isCode is used as the visibility with no mapping, so it
                // must hold a View visibility constant.
                this.mboundView9.setVisibility(viewModelIsCodeGet);
            }
            if ((dirtyFlags & 0x6001L) != 0) {

                // tvInfo is both written here and read back by tvInfoandroidTextAttrChanged, so
                // typing there and model updates meet in aboutStr.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, viewModelAboutStrGet);
            }
            // Runs after this binding's views are set, so the toolbar binding sees the toolbar
            // view model assigned earlier in the same pass.
            executeBindingsOn(include);
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): viewModel.aboutStr
            flag 1 (0x2L): viewModel.nicknameStr
            flag 2 (0x4L): viewModel.isCode
            flag 3 (0x8L): viewModel.professionalStr
            flag 4 (0x10L): viewModel.cityStr
            flag 5 (0x20L): include
            flag 6 (0x40L): viewModel.wechatStr
            flag 7 (0x80L): viewModel.avatarUrl
            flag 8 (0x100L): viewModel.codeStr
            flag 9 (0x200L): viewModel.heightStr
            flag 10 (0x400L): viewModel.objectStr
            flag 11 (0x800L): viewModel.isChatStr
            flag 12 (0x1000L): viewModel.weightStr
            flag 13 (0x2000L): viewModel
            flag 14 (0x4000L): null
        flag mapping end*/
    }
