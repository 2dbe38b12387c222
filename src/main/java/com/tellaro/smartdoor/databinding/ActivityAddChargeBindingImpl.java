/*
 * Keeps the add-bill form in step with an AddChargeModel by recording what changed in a bitmask
 * and redrawing only those parts. Setting the view model marks bit 0x200, and a change in one of
 * its nine observable fields marks bits 0 to 8 through onFieldChange. invalidateAll marks bit
 * 0x400, which forces everything. executeBindings takes and clears the mask, re-reads the fields
 * named by set bits and moves its listeners onto them, then writes texts, visibility and click
 * commands to the views, and finally binds the toolbar include. Every change to the mask happens
 * under this object's lock.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the add-bill form: each value text shows one field of the view model and opens its picker
 * on tap; the car row follows cardLineVisible.
 */
public class ActivityAddChargeBindingImpl extends ActivityAddChargeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: indices 0 to 10 are the tagged views and 11 is the toolbar
        // include. setIncludes(0, ...) places that include inside the root view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {11},
            new int[] {com.tellaro.smartdoor.R.layout.layout_toolbar});
        // No views are looked up by id, so only the tagged views and the include are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the name value and runs onUserChooseClickCommand on tap. Views 2, 3 and 5 to 9 work
     * the same way for their own fields and commands.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * This is the submit button; only its click command is bound, with no text.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * This is the car row container; only its visibility is bound.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree once and fills the 12-slot array that the private
     * constructor reads.
     */
    public ActivityAddChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local field slots, ids 0 to 8, one for each observable field watched in
        // executeBindings. Slot 11 of the array is the toolbar binding.
        super(bindingComponent, root, 9
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used to find this view; each view below gets the same
        // treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Makes the toolbar binding a child of this one, so a rebind request from the toolbar is
        // routed through this binding.
        setContainedBinding(this.include);
        // Links the root view to this binding, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, leaving bit 0x400 alone. Every
                // check in executeBindings includes that bit, so all blocks run; for example,
                // 0x400 & 0x601 is non-zero.
                mDirtyFlags = 0x400L;
        }
        // The toolbar include keeps its own mask, so it has to be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or the toolbar include still has changes waiting.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.wuye.charge.AddChargeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.wuye.charge.AddChargeModel ViewModel) {
        // The field is stored before the dirty bit is set, so a bind that sees bit 0x200 reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every mask from 0x600 to 0x700, so a new model re-reads all
            // nine fields and every command.
            mDirtyFlags |= 0x200L;
        }
        // Lets observers of this binding's viewModel property see the change.
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame are bound in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the toolbar include so both bindings use the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the listeners registered in executeBindings; localFieldId is the slot given to
     * updateRegistration, for example 5 for payType.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets dirty bit 1 << n; only a change of the whole value (field id 0) counts.
        if (fieldId == com.tellaro.smartdoor.BR._all && localFieldId < 9) {
            synchronized(this) {
                // For example, a change to month (slot 7) sets 1L << 7 = 0x80, so the next bind
                // re-reads only month and redraws mboundView8.
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        // Other property ids and slots from 9 upward are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so changes that arrive during this bind set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.tellaro.smartdoor.ui.wuye.charge.AddChargeModel viewModel = mViewModel;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnUserChooseClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelActionClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTypeClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCarClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPayTypeClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelStatusTypeClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDateClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnMoneyInputClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBuildValue = null;
        java.lang.String viewModelBuildValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelType = null;
        java.lang.String viewModelTypeGet = null;
        androidx.databinding.ObservableInt viewModelCardLineVisible = null;
        int viewModelCardLineVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardValue = null;
        java.lang.String viewModelCardValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayType = null;
        java.lang.String viewModelPayTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusType = null;
        java.lang.String viewModelStatusTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMonth = null;
        java.lang.String viewModelMonthGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoney = null;
        java.lang.String viewModelMoneyGet = null;

        // 0x7ff covers all eleven bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Commands and the toolbar model are plain fields, not observables. They are re-read
            // only when the model itself changes (0x200) or on a full rebind (0x400). A null model
            // leaves them all null.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                // read viewModel.onUserChooseClickCommand
                viewModelOnUserChooseClickCommand = viewModel.onUserChooseClickCommand;
                // read viewModel.actionClickCommand
                viewModelActionClickCommand = viewModel.actionClickCommand;
                // read viewModel.typeClickCommand
                viewModelTypeClickCommand = viewModel.typeClickCommand;
                // read viewModel.carClickCommand
                viewModelCarClickCommand = viewModel.carClickCommand;
                // read viewModel.payTypeClickCommand
                viewModelPayTypeClickCommand = viewModel.payTypeClickCommand;
                // read viewModel.statusTypeClickCommand
                viewModelStatusTypeClickCommand = viewModel.statusTypeClickCommand;
                // read viewModel.dateClickCommand
                viewModelDateClickCommand = viewModel.dateClickCommand;
                // read viewModel.onMoneyInputClickCommand
                viewModelOnMoneyInputClickCommand = viewModel.onMoneyInputClickCommand;
                // read viewModel.submitOnClickCommand
                viewModelSubmitOnClickCommand = viewModel.submitOnClickCommand;
            }
            // 0x601 is the name bit plus the model and full-rebind bits; each block below pairs
            // its own bit with 0x600 the same way.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                // Moves slot 0's listener onto the current name field and drops the one on a
                // previous model's field; a null field only drops it.
                updateRegistration(0, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buildValue
                    viewModelBuildValue = viewModel.buildValue;
                }
                updateRegistration(1, viewModelBuildValue);
                if (viewModelBuildValue != null) {
                    viewModelBuildValueGet = viewModelBuildValue.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.type;
                }
                updateRegistration(2, viewModelType);
                if (viewModelType != null) {
                    viewModelTypeGet = viewModelType.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cardLineVisible
                    viewModelCardLineVisible = viewModel.cardLineVisible;
                }
                // If the model or the field is null, the value stays 0, which is View.VISIBLE.
                updateRegistration(3, viewModelCardLineVisible);
                if (viewModelCardLineVisible != null) {
                    viewModelCardLineVisibleGet = viewModelCardLineVisible.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cardValue
                    viewModelCardValue = viewModel.cardValue;
                }
                updateRegistration(4, viewModelCardValue);
                if (viewModelCardValue != null) {
                    viewModelCardValueGet = viewModelCardValue.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.payType
                    viewModelPayType = viewModel.payType;
                }
                updateRegistration(5, viewModelPayType);
                if (viewModelPayType != null) {
                    viewModelPayTypeGet = viewModelPayType.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusType
                    viewModelStatusType = viewModel.statusType;
                }
                updateRegistration(6, viewModelStatusType);
                if (viewModelStatusType != null) {
                    viewModelStatusTypeGet = viewModelStatusType.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.month
                    viewModelMonth = viewModel.month;
                }
                updateRegistration(7, viewModelMonth);
                if (viewModelMonth != null) {
                    viewModelMonthGet = viewModelMonth.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModel.money
                    viewModelMoney = viewModel.money;
                }
                updateRegistration(8, viewModelMoney);
                if (viewModelMoney != null) {
                    viewModelMoneyGet = viewModelMoney.get();
                }
            }
        }
        // Rebinds the toolbar model and all nine click handlers only when the model changed or on
        // a full rebind.
        if ((dirtyFlags & 0x600L) != 0) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnUserChooseClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelActionClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelTypeClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelCarClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelPayTypeClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelStatusTypeClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelDateClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelOnMoneyInputClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelSubmitOnClickCommand, false);
        }
        // Each text is set only when its own bit, the model bit or the full bit is set; a null
        // model or field gives null text.
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBuildValueGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTypeGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Shows or hides the car row with the visibility value read from the model.
            this.mboundView4.setVisibility(viewModelCardLineVisibleGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCardValueGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPayTypeGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelStatusTypeGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMonthGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelMoneyGet);
        }
        // Runs the toolbar include's pending bindings last, after its view model has been set
        // above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.buildValue
        flag 2 (0x4L): viewModel.type
        flag 3 (0x8L): viewModel.cardLineVisible
        flag 4 (0x10L): viewModel.cardValue
        flag 5 (0x20L): viewModel.payType
        flag 6 (0x40L): viewModel.statusType
        flag 7 (0x80L): viewModel.month
        flag 8 (0x100L): viewModel.money
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
