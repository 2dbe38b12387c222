/*
 * Binds one message row to a MessageViewModel: a marker view's visibility and background, three
 * text views and the row's click command. Each of the five observables has its own slot and bit (0
 * to 4), handled by its own onChange method. Bit 5 marks a new model and bit 6 a full refresh.
 * executeBindings takes and clears the mask, reads and re-registers only the observables whose
 * bits are set, then applies each value under the same mask it was read with.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one message row: unread marker, title, time and content, and the tap that marks it read.
 */
public class ItemMessageTabBindingImpl extends ItemMessageTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemMessageTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views: the row (0), the marker view (1), and the title, time and content
        // texts (2 to 4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMessageTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 is in every mask that executeBindings uses (0x60 through 0x70), so setting
                // it alone rebinds all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids are refused with false.
        boolean variableSet = true;
        if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.message.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.message.MessageViewModel ViewModel) {
        // Assigned before the bit is set, so the scheduled pass reads this model;
        // notifyPropertyChanged informs observers of this binding's viewModel property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number decides both the cast and the bit. The order must match the
        // updateRegistration calls in executeBindings, or a change would be cast to the wrong type
        // or would flag the wrong view.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateBgVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelStausBg((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 4 are ignored.
        return false;
    }
    /**
     * Each of these five handlers sets only its own bit, and only for a change of the whole value;
     * returning true makes the binding schedule a rebind.
     */
    private boolean onChangeViewModelStateBgVisible(androidx.databinding.ObservableInt ViewModelStateBgVisible, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStausBg(androidx.databinding.ObservableInt ViewModelStausBg, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 is the highest per-field bit; 0x10 & 0x70 selects only the content text.
     */
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under one lock keeps a concurrently set bit for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellaro.smartdoor.ui.message.MessageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelStateBgVisible = null;
        // These defaults apply when the model or the observable is null: 0 for both ints and null
        // for the texts.
        int viewModelStateBgVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelStausBg = null;
        int viewModelStausBgGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;

        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is bits 0, 5 and 6, so the visibility value is re-read when it changes, when
            // the model changes, or on a full refresh.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateBgVisible
                        viewModelStateBgVisible = viewModel.stateBgVisible;
                    }
                    // Moves slot 0's listener to the current ObservableInt, or drops it when the
                    // model is null.
                    updateRegistration(0, viewModelStateBgVisible);


                    if (viewModelStateBgVisible != null) {
                        // read viewModel.stateBgVisible.get()
                        viewModelStateBgVisibleGet = viewModelStateBgVisible.get();
                    }
            }

            // Visibility and background come from separate observables, so a change in one leaves
            // the other's setter unrun.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stausBg
                        viewModelStausBg = viewModel.stausBg;
                    }
                    updateRegistration(1, viewModelStausBg);


                    if (viewModelStausBg != null) {
                        // read viewModel.stausBg.get()
                        viewModelStausBgGet = viewModelStausBg.get();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Slot 2 now follows the current title field, and a later title change comes
                    // back through onChangeViewModelTitle.
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    // Re-registering on each read keeps slot 3 on the current model's field after
                    // the model is replaced.
                    updateRegistration(3, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(4, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }

            // itemClick is not observable and has no slot, so only bits 5 and 6 (0x60) cause it to
            // be read.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Runs only for a new model or a full refresh; field changes alone never reset the
            // click command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The int is passed straight to setVisibility; with a null model it is 0, which is
            // View.VISIBLE, so the marker shows.
            this.mboundView1.setVisibility(viewModelStateBgVisibleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The same marker view; here the int is a resource id, and 0 (from a null model)
            // removes the background.
            this.mboundView1.setBackgroundResource(viewModelStausBgGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Example: title.set(...) sets bit 2 (0x4); 0x4 hits 0x64 but not 0x61, 0x62, 0x68 or
            // 0x70, so only the title is read and written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null content value clears the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stateBgVisible
        flag 1 (0x2L): viewModel.stausBg
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.time
        flag 4 (0x10L): viewModel.content
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
