/*
 * Connects a layout to an AddVideoWatchModel in both directions. Model strings fill three
 * LastInputEditText views and two TextViews, and typing in the edit texts writes back into the
 * model's observable fields. Field changes, a new model and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the model values whose bits are set, and writes only the views that depend
 * on them. The included toolbar binding gets the model's toolbar view model, and its own bindings
 * run at the end of every pass.
 */
package com.tellaro.smartdoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.view.LastInputEditText;
import com.tellaro.smartdoor.ui.watch.add.AddVideoWatchModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityVideoWatchAddBindingImpl extends ActivityVideoWatchAddBinding  {

    /**
     * Describes the one include in the root layout, at index 0: the toolbar layout fills slot 6 of
     * the 7-slot array that mapBindings builds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view used here is taken from a binding slot rather than looked up by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Edit text kept in step with viewModel.name in both directions.
     */
    @NonNull
    private final LastInputEditText mboundView1;
    /**
     * Edit text kept in step with viewModel.deviceSn in both directions.
     */
    @NonNull
    private final LastInputEditText mboundView2;
    /**
     * Shows viewModel.typeName and runs viewModel.typeClickCommand on click.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Edit text kept in step with viewModel.location in both directions.
     */
    @NonNull
    private final LastInputEditText mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in mboundView1. It copies the current text into viewModel.name,
        // and does nothing while the model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            AddVideoWatchModel viewModel = mViewModel;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.name
                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    // ObservableField notifies only when the value actually changes. When it does,
                    // onChangeViewModelName sets 0x2 and a rebind writes the same text back into
                    // mboundView1.
                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Same write-back as the name listener, but from mboundView2 into viewModel.deviceSn.
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceSn.get()
            //         is viewModel.deviceSn.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            AddVideoWatchModel viewModel = mViewModel;
            // viewModel.deviceSn != null
            boolean viewModelDeviceSnJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deviceSn
            androidx.databinding.ObservableField<java.lang.String> viewModelDeviceSn = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.deviceSn
                viewModelDeviceSn = viewModel.deviceSn;

                viewModelDeviceSnJavaLangObjectNull = (viewModelDeviceSn) != (null);
                if (viewModelDeviceSnJavaLangObjectNull) {

                    // A changed value reaches onChangeViewModelDeviceSn, which sets bit 0x8.
                    viewModelDeviceSn.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Same write-back, from mboundView5 into viewModel.location.
        @Override
        public void onChange() {
            // Inverse of viewModel.location.get()
            //         is viewModel.location.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.location
            androidx.databinding.ObservableField<java.lang.String> viewModelLocation = null;
            // viewModel.location != null
            boolean viewModelLocationJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddVideoWatchModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.location
                viewModelLocation = viewModel.location;

                viewModelLocationJavaLangObjectNull = (viewModelLocation) != (null);
                if (viewModelLocationJavaLangObjectNull) {

                    // A changed value reaches onChangeViewModelLocation, which sets bit 0x4.
                    viewModelLocation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending work, one bit per source: 0x1 typeName, 0x2 name, 0x4 location, 0x8 deviceSn, 0x10
     * toolbar include, 0x20 chooseRegionText, 0x40 new view model, 0x80 full refresh. It starts
     * with every bit set, but the constructor's invalidateAll narrows it to 0x80. Every read and
     * write holds synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 7-element array; per sIncludes, slot 6 holds the
     * toolbar binding.
     */
    public ActivityVideoWatchAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVideoWatchAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Gives the base class 6 observable slots, local field ids 0 to 5, which match the cases
        // in onFieldChange. The TextView in slot 4 and the toolbar binding in slot 6 go to the
        // parent constructor.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[6]
            );
        // Clears the tags that mapBindings read to locate each view.
        this.etChooseRegion.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tellaro.smartdoor.ui.view.LastInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.tellaro.smartdoor.ui.view.LastInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.tellaro.smartdoor.ui.view.LastInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Sets 0x80 so the first pass fills every view and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough: 0x80 is in every mask executeBindings tests. This one bit
                // therefore forces every section to run, including the watcher setup that only
                // 0x80 triggers.
                mDirtyFlags = 0x80L;
        }
        // The toolbar binding keeps its own dirty flags, so it is invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock because every writer of mDirtyFlags holds the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if only the included toolbar has work left.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // that is not an AddVideoWatchModel fails the cast with ClassCastException.
        if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.watch.add.AddVideoWatchModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.watch.add.AddVideoWatchModel ViewModel) {
        // Bit 0x40 lies in every model-reading mask (0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xe0). The next
        // pass therefore re-reads every field of the new model and moves each listener onto it. A
        // null model is allowed; every value read then stays null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // The binding is itself observable, so listeners on its viewModel property are told about
        // the swap.
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding is given the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. A true result makes the base
        // class request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceSn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                // Slot 4's bit, 0x10, is in no mask in executeBindings. A toolbar change therefore
                // only keeps hasPendingBindings true until the next pass clears it.
                return onChangeInclude((com.tellaro.smartdoor.databinding.LayoutToolbarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelChooseRegionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTypeName(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeName, int fieldId) {
        // Only BR._all counts, and that is the id ObservableField reports when set. Any other id
        // returns false, so no rebind follows.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A name change sets 0x2, so only mboundView1 is rewritten.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A location change sets 0x4, so only mboundView5 is rewritten.
     */
    private boolean onChangeViewModelLocation(androidx.databinding.ObservableField<java.lang.String> ViewModelLocation, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A deviceSn change sets 0x8, so only mboundView2 is rewritten.
     */
    private boolean onChangeViewModelDeviceSn(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceSn, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.tellaro.smartdoor.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A chooseRegionText change sets 0x20, so only etChooseRegion's text is rewritten.
     */
    private boolean onChangeViewModelChooseRegionText(androidx.databinding.ObservableField<java.lang.String> ViewModelChooseRegionText, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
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
        synchronized(this) {
            // Snapshots and clears the bits in one locked step. A change that arrives while views
            // are being written then sets fresh bits for a new pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.typeClickCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTypeClickCommand = null;
        // viewModel
        com.tellaro.smartdoor.ui.watch.add.AddVideoWatchModel viewModel = mViewModel;
        // viewModel.chooseRegionText.get()
        java.lang.String viewModelChooseRegionTextGet = null;
        // viewModel.location
        androidx.databinding.ObservableField<java.lang.String> viewModelLocation = null;
        // viewModel.location.get()
        java.lang.String viewModelLocationGet = null;
        // viewModel.deviceSn
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceSn = null;
        // viewModel.toolbarViewModel
        ToolbarViewModel viewModelToolbarViewModel = null;
        // viewModel.chooseRegionText
        androidx.databinding.ObservableField<java.lang.String> viewModelChooseRegionText = null;
        // viewModel.deviceSn.get()
        java.lang.String viewModelDeviceSnGet = null;
        // viewModel.typeName.get()
        java.lang.String viewModelTypeNameGet = null;
        // viewModel.typeName
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeName = null;
        // viewModel.name
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        // viewModel.chooseVillegeClickCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseVillegeClickCommand = null;
        // viewModel.name.get()
        java.lang.String viewModelNameGet = null;

        // 0xef is every bit except 0x10, because a toolbar-only change needs no model reads.
        if ((dirtyFlags & 0xefL) != 0) {

            // The commands and the toolbar view model are plain references, not observables. They
            // are re-read only for a new model (0x40) or a full refresh (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.typeClickCommand
                    viewModelTypeClickCommand = viewModel.typeClickCommand;
                    // read viewModel.chooseVillegeClickCommand
                    viewModelChooseVillegeClickCommand = viewModel.chooseVillegeClickCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
            }
            // Example: a typeName change sets 0x1. Since 0x1 & 0xc1 is non-zero but 0x1 & 0xc2 is
            // zero, only typeName is re-read, and later only mboundView3 gets new text.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.typeName
                    viewModelTypeName = viewModel.typeName;
                }
                // Moves slot 0's listener onto the current field. With a null model this passes
                // null, so a replaced model's field no longer drives the views.
                updateRegistration(0, viewModelTypeName);
                // read viewModel.typeName.get()
                viewModelTypeNameGet = (viewModelTypeName != null) ? viewModelTypeName.get() : null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                // Keeps slot 1 listening to the current name field.
                updateRegistration(1, viewModelName);
                // read viewModel.name.get()
                viewModelNameGet = (viewModelName != null) ? viewModelName.get() : null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.location
                    viewModelLocation = viewModel.location;
                }
                // Keeps slot 2 listening to the current location field.
                updateRegistration(2, viewModelLocation);
                // read viewModel.location.get()
                viewModelLocationGet = (viewModelLocation != null) ? viewModelLocation.get() : null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deviceSn
                    viewModelDeviceSn = viewModel.deviceSn;
                }
                // Keeps slot 3 listening to the current deviceSn field.
                updateRegistration(3, viewModelDeviceSn);
                // read viewModel.deviceSn.get()
                viewModelDeviceSnGet = (viewModelDeviceSn != null) ? viewModelDeviceSn.get() : null;
            }
            // 0xe0 covers chooseRegionText (0x20), a new model and a full refresh.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.chooseRegionText
                    viewModelChooseRegionText = viewModel.chooseRegionText;
                }
                // Slot 5 follows the current chooseRegionText field.
                updateRegistration(5, viewModelChooseRegionText);
                // read viewModel.chooseRegionText.get()
                viewModelChooseRegionTextGet = (viewModelChooseRegionText != null) ? viewModelChooseRegionText.get() : null;
            }
        }
        // The write phase repeats the read masks, so each view is set only from values read in
        // this same pass. A null value from a missing model is passed on as is.
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etChooseRegion, viewModelChooseRegionTextGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The click commands and the toolbar model share the 0xc0 mask, matching where they
            // were read.
            ViewAdapter.onClickCommand(this.etChooseRegion, viewModelChooseVillegeClickCommand, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelTypeClickCommand, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        // Only a full refresh installs the watchers, and they stay on the views afterwards. Each
        // text change calls the matching inverse listener, which writes into the current
        // mViewModel, so swapping models needs no reinstall.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceSnGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTypeNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLocationGet);
        }
        // Runs the toolbar's pending bindings after setToolbarViewModel above, so they use the
        // model just set.
        executeBindingsOn(include);
    }
}
