/*
 * Binds an identity-check screen layout to an IdRightCheckModel and an optional
 * BindingRecyclerViewAdapter, pushing observable values into fifteen tagged views and an included
 * toolbar binding. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots those bits, reads just the view-model fields whose masks
 * match, re-registers listeners on them, and applies text, visibility, image and click-command
 * bindings. Bits 18 and 19 appear in every read mask, so replacing the view model or calling
 * invalidateAll refreshes everything. The toolbar binding receives its own view model here and is
 * then executed last in the same pass.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Pending work is tracked in the long mDirtyFlags, and every read or write of it here happens
 * inside synchronized(this); views are touched only in executeBindings, so changes arriving
 * between passes are folded into the next pass rather than applied immediately.
 */
public class ActivityIdRightCheckBindingImpl extends ActivityIdRightCheckBinding {

    /**
     * Tells mapBindings that the root view in slot 0 contains a layout_toolbar include whose
     * binding belongs in slot 15 of the bindings array; 16 is the size of that array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because each view this class keeps is reached through its binding slot or the include,
     * not through a separate id lookup.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {15},
            new int[] {com.tellaro.smartdoor.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This container and mboundView3 are hidden when status is 2, while mboundView10 gets the
     * opposite visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shows the idSelfUrl image and fires onselfBindingCommand when clicked.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.Button mboundView14;
    /**
     * Filled from viewModel.observableList through viewModel.itemBinding and the optional adapter
     * field.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Public entry point: mapBindings walks the root's hierarchy and fills a 16-slot array, with
     * slots 0 to 14 holding the tagged views and slot 15 holding the toolbar's binding, then
     * passes it to the private constructor.
     */
    public ActivityIdRightCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityIdRightCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the count of observable slots, matching local field ids 0 through 16 that
        // onFieldChange dispatches; slot 15 of the array is cast to LayoutToolbarBinding and
        // becomes the include field used throughout this class.
        super(bindingComponent, root, 17
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to locate the view, so the view
        // carries no leftover binding tag afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then replaces the all-ones
        // starting value of mDirtyFlags with bit 19 alone and schedules the first full pass before
        // the constructor returns.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR: bit 19 alone is enough, because every read mask in
        // executeBindings contains 0x80000, and it is the only bit that also installs the
        // RecyclerView layout manager and line decoration.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // The included toolbar binding keeps its own dirty bits, so it is invalidated separately
        // before the rebind request.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any bit is set here or if the toolbar binding reports its own;
        // both checks are needed because the include's dirty bits live in that binding, not in
        // mDirtyFlags.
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
        // Returns true only for the two variable ids this layout declares; any other id yields
        // false without touching state. A value of the wrong type for a known id fails with
        // ClassCastException at the cast, while null is accepted and clears that variable.
        boolean variableSet = true;
        if (com.tellaro.smartdoor.BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.relation.idright.IdRightCheckModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // The field is stored before the bit is set, so a pass that sees 0x20000 reads the new
        // adapter; bit 17 feeds only the RecyclerView adapter block through mask 0xe8000.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.relation.idright.IdRightCheckModel ViewModel) {
        // Bit 18 (0x40000) is in every read mask, so a new or null view model makes the next pass
        // re-read and re-register all of its fields; with null, every local keeps its null or 0
        // default.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding keeps the toolbar binding under the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0 to 16, with
        // 11 for the toolbar include); each handler turns its slot into the matching dirty bit,
        // e.g. slot 7 for status sets 0x80. Unknown slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIdFrontUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBackSubHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFrontSignature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubmitVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelBackTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNoticeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIdSelfUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelSelfSignature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelFrontTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelFrontSubHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeInclude((com.tellaro.smartdoor.databinding.LayoutToolbarBinding) object, fieldId);
            case 12 :
                return onChangeViewModelBackSignature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelBackVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelIdBackUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.relation.idright.IdRightCheckViewModel>) object, fieldId);
            case 16 :
                return onChangeViewModelFrontVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIdFrontUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIdFrontUrl, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; returning true tells the base class to
        // schedule a rebind. The same pattern repeats below for bits 1 through 16, and any other
        // fieldId returns false.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackSubHint(androidx.databinding.ObservableField<java.lang.String> ViewModelBackSubHint, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrontSignature(androidx.databinding.ObservableField<java.lang.String> ViewModelFrontSignature, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitVisible(androidx.databinding.ObservableInt ViewModelSubmitVisible, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelBackTitle, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoticeText(androidx.databinding.ObservableField<java.lang.String> ViewModelNoticeText, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdSelfUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIdSelfUrl, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatus, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelfSignature(androidx.databinding.ObservableField<java.lang.String> ViewModelSelfSignature, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrontTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelFrontTitle, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrontSubHint(androidx.databinding.ObservableField<java.lang.String> ViewModelFrontSubHint, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 is excluded from the read mask 0xff7ff, so a change reported by the toolbar alone
     * skips every view-model read and only reaches executeBindingsOn at the end of the pass.
     */
    private boolean onChangeInclude(com.tellaro.smartdoor.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackSignature(androidx.databinding.ObservableField<java.lang.String> ViewModelBackSignature, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackVisible(androidx.databinding.ObservableInt ViewModelBackVisible, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdBackUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIdBackUrl, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 feeds mask 0xe8000, the same block that reapplies the RecyclerView adapter with the
     * current list.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.relation.idright.IdRightCheckViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrontVisible(androidx.databinding.ObservableInt ViewModelFrontVisible, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFrontSubHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoticeText = null;
        java.lang.String viewModelSelfSignatureGet = null;
        java.lang.String viewModelNoticeTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnIdFrontBindingCommand = null;
        java.lang.String viewModelIdBackUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdBackUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdFrontUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdSelfUrl = null;
        androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.relation.idright.IdRightCheckViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBackTitle = null;
        androidx.databinding.ObservableInt viewModelFrontVisible = null;
        java.lang.String viewModelBackSubHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBackSignature = null;
        androidx.databinding.ObservableInt viewModelBackVisible = null;
        androidx.databinding.ObservableInt viewModelSubmitVisible = null;
        int viewModelStatusInt2JavaLangIntegerViewVISIBLEViewGONE = 0;
        int viewModelBackVisibleGet = 0;
        int viewModelSubmitVisibleGet = 0;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelFrontSignatureGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBackSubHint = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnIdBackBindingCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFrontSignature = null;
        java.lang.String viewModelBackTitleGet = null;
        java.lang.String viewModelIdSelfUrlGet = null;
        java.lang.String viewModelFrontTitleGet = null;
        java.lang.String viewModelBackSignatureGet = null;
        java.lang.String viewModelIdFrontUrlGet = null;
        int viewModelFrontVisibleGet = 0;
        java.lang.Integer viewModelStatusGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStatus = null;
        boolean viewModelStatusInt2JavaLangInt2Boolean = false;
        // Read once into a local, like mAdapter below, so the whole pass works on one consistent
        // pair even if a setter runs meanwhile.
        com.tellaro.smartdoor.ui.relation.idright.IdRightCheckModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnselfBindingCommand = null;
        int viewModelStatusInt2JavaLangIntegerViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelfSignature = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.tellaro.smartdoor.ui.relation.idright.IdRightCheckViewModel> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        androidx.databinding.ObservableField<java.lang.String> viewModelFrontTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFrontSubHint = null;

        // 0xff7ff covers bits 0 to 19 except bit 11, so the reads below are skipped when the only
        // change comes from the toolbar include.
        if ((dirtyFlags & 0xff7ffL) != 0) {


            // Each block ORs bits 18 and 19 (0xc0000) with its own field bits; here 0x5 adds
            // idFrontUrl and frontSignature. Example: after setViewModel the snapshot is 0x40000,
            // and 0x40000 & 0xc0005 is non-zero, so both fields are read and slots 0 and 2 are
            // re-registered.
            if ((dirtyFlags & 0xc0005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idFrontUrl
                        viewModelIdFrontUrl = viewModel.idFrontUrl;
                        // read viewModel.frontSignature
                        viewModelFrontSignature = viewModel.frontSignature;
                    }
                    // updateRegistration replaces whatever observable was held in that slot, so
                    // swapping view models stops callbacks from the old fields; with a null view
                    // model the slot is given null.
                    updateRegistration(0, viewModelIdFrontUrl);
                    updateRegistration(2, viewModelFrontSignature);


                    // The null check yields a null string instead of an exception when the view
                    // model or its field is missing.
                    if (viewModelIdFrontUrl != null) {
                        // read viewModel.idFrontUrl.get()
                        viewModelIdFrontUrlGet = viewModelIdFrontUrl.get();
                    }
                    if (viewModelFrontSignature != null) {
                        // read viewModel.frontSignature.get()
                        viewModelFrontSignatureGet = viewModelFrontSignature.get();
                    }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backSubHint
                        viewModelBackSubHint = viewModel.backSubHint;
                    }
                    updateRegistration(1, viewModelBackSubHint);


                    if (viewModelBackSubHint != null) {
                        // read viewModel.backSubHint.get()
                        viewModelBackSubHintGet = viewModelBackSubHint.get();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitVisible
                        viewModelSubmitVisible = viewModel.submitVisible;
                    }
                    updateRegistration(3, viewModelSubmitVisible);


                    if (viewModelSubmitVisible != null) {
                        // read viewModel.submitVisible.get()
                        viewModelSubmitVisibleGet = viewModelSubmitVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backTitle
                        viewModelBackTitle = viewModel.backTitle;
                    }
                    updateRegistration(4, viewModelBackTitle);


                    if (viewModelBackTitle != null) {
                        // read viewModel.backTitle.get()
                        viewModelBackTitleGet = viewModelBackTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noticeText
                        viewModelNoticeText = viewModel.noticeText;
                    }
                    updateRegistration(5, viewModelNoticeText);


                    if (viewModelNoticeText != null) {
                        // read viewModel.noticeText.get()
                        viewModelNoticeTextGet = viewModelNoticeText.get();
                    }
            }
            // Bits 15, 17, 18 and 19 cover a list change, a new adapter, a new view model and a
            // full invalidate. itemBinding is read here but not registered, so replacing it alone
            // does not trigger a rebind.
            if ((dirtyFlags & 0xe8000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(15, viewModelObservableList);
            }
            if ((dirtyFlags & 0xc0140L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idSelfUrl
                        viewModelIdSelfUrl = viewModel.idSelfUrl;
                        // read viewModel.selfSignature
                        viewModelSelfSignature = viewModel.selfSignature;
                    }
                    updateRegistration(6, viewModelIdSelfUrl);
                    updateRegistration(8, viewModelSelfSignature);


                    if (viewModelIdSelfUrl != null) {
                        // read viewModel.idSelfUrl.get()
                        viewModelIdSelfUrlGet = viewModelIdSelfUrl.get();
                    }
                    if (viewModelSelfSignature != null) {
                        // read viewModel.selfSignature.get()
                        viewModelSelfSignatureGet = viewModelSelfSignature.get();
                    }
            }
            // safeUnbox turns a null status into 0, so a null view model and a null status both
            // count as "not 2". With status 2, mboundView1 and mboundView3 get GONE and
            // mboundView10 gets VISIBLE; any other value gives the reverse.
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.status;
                    }
                    updateRegistration(7, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }


                    // read safeUnbox(viewModel.status.get()) == 2
                    viewModelStatusInt2JavaLangInt2Boolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusGet) == (2);
                if((dirtyFlags & 0xc0080L) != 0) {
                    if(viewModelStatusInt2JavaLangInt2Boolean) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read safeUnbox(viewModel.status.get()) == 2 ? View.GONE : View.VISIBLE
                    viewModelStatusInt2JavaLangIntegerViewGONEViewVISIBLE = ((viewModelStatusInt2JavaLangInt2Boolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(viewModel.status.get()) == 2 ? View.VISIBLE : View.GONE
                    viewModelStatusInt2JavaLangIntegerViewVISIBLEViewGONE = ((viewModelStatusInt2JavaLangInt2Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Commands and toolbarViewModel are plain fields, not observables, so they are re-read
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onIdBackBindingCommand
                        viewModelOnIdBackBindingCommand = viewModel.onIdBackBindingCommand;
                        // read viewModel.onIdFrontBindingCommand
                        viewModelOnIdFrontBindingCommand = viewModel.onIdFrontBindingCommand;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.onselfBindingCommand
                        viewModelOnselfBindingCommand = viewModel.onselfBindingCommand;
                        // read viewModel.submitOnClickCommand
                        viewModelSubmitOnClickCommand = viewModel.submitOnClickCommand;
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.frontTitle
                        viewModelFrontTitle = viewModel.frontTitle;
                    }
                    updateRegistration(9, viewModelFrontTitle);


                    if (viewModelFrontTitle != null) {
                        // read viewModel.frontTitle.get()
                        viewModelFrontTitleGet = viewModelFrontTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.frontSubHint
                        viewModelFrontSubHint = viewModel.frontSubHint;
                    }
                    updateRegistration(10, viewModelFrontSubHint);


                    if (viewModelFrontSubHint != null) {
                        // read viewModel.frontSubHint.get()
                        viewModelFrontSubHintGet = viewModelFrontSubHint.get();
                    }
            }
            // 0xc5000 combines backSignature (bit 12) and idBackUrl (bit 14), the two inputs of
            // the back image.
            if ((dirtyFlags & 0xc5000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backSignature
                        viewModelBackSignature = viewModel.backSignature;
                        // read viewModel.idBackUrl
                        viewModelIdBackUrl = viewModel.idBackUrl;
                    }
                    updateRegistration(12, viewModelBackSignature);
                    updateRegistration(14, viewModelIdBackUrl);


                    if (viewModelBackSignature != null) {
                        // read viewModel.backSignature.get()
                        viewModelBackSignatureGet = viewModelBackSignature.get();
                    }
                    if (viewModelIdBackUrl != null) {
                        // read viewModel.idBackUrl.get()
                        viewModelIdBackUrlGet = viewModelIdBackUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backVisible
                        viewModelBackVisible = viewModel.backVisible;
                    }
                    updateRegistration(13, viewModelBackVisible);


                    if (viewModelBackVisible != null) {
                        // read viewModel.backVisible.get()
                        viewModelBackVisibleGet = viewModelBackVisible.get();
                    }
            }
            // 0xd0000 is frontVisible (bit 16) plus bits 18 and 19.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.frontVisible
                        viewModelFrontVisible = viewModel.frontVisible;
                    }
                    updateRegistration(16, viewModelFrontVisible);


                    if (viewModelFrontVisible != null) {
                        // read viewModel.frontVisible.get()
                        viewModelFrontVisibleGet = viewModelFrontVisible.get();
                    }
            }
        }
        // The toolbar view model is handed to the include here, before executeBindingsOn runs that
        // binding at the end of this pass; click commands go to the self image, the submit button
        // and the front and back images, each with false as the third argument.
        if ((dirtyFlags & 0xc0000L) != 0) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelOnselfBindingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelSubmitOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnIdFrontBindingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelOnIdBackBindingCommand, false);
        }
        // Applies the two visibilities derived from status in the block above, only when slot 7 or
        // the view model changed.
        if ((dirtyFlags & 0xc0080L) != 0) {
            this.mboundView1.setVisibility(viewModelStatusInt2JavaLangIntegerViewGONEViewVISIBLE);
            this.mboundView10.setVisibility(viewModelStatusInt2JavaLangIntegerViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelStatusInt2JavaLangIntegerViewGONEViewVISIBLE);
        }
        // The self image depends on two observables (idSelfUrl bit 6 and selfSignature bit 8), so
        // either change reloads it, passing the resource icon_tianjia_3 and the signature string
        // along with the URL.
        if ((dirtyFlags & 0xc0140L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView11, viewModelIdSelfUrlGet, com.tellaro.smartdoor.R.mipmap.icon_tianjia_3, viewModelSelfSignatureGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelNoticeTextGet);
        }
        // The ObservableInt value goes straight to setVisibility, so it must hold View.VISIBLE,
        // INVISIBLE or GONE; with a null view model the default 0 equals View.VISIBLE.
        if ((dirtyFlags & 0xc0008L) != 0) {
            this.mboundView13.setVisibility(viewModelSubmitVisibleGet);
        }
        // Only bit 19 reaches this block, so the linear layout manager and horizontal line
        // decoration are installed once per invalidateAll, not on every view-model change.
        if ((dirtyFlags & 0x80000L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView2, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        // ItemIds and ViewHolderFactory are passed as null; the adapter argument is null as well
        // when setAdapter was never called.
        if ((dirtyFlags & 0xe8000L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFrontTitleGet);
        }
        // frontVisible drives the front title, image and sub-hint views together, so the three
        // always share one visibility.
        if ((dirtyFlags & 0xd0000L) != 0) {
            this.mboundView4.setVisibility(viewModelFrontVisibleGet);
            this.mboundView5.setVisibility(viewModelFrontVisibleGet);
            this.mboundView6.setVisibility(viewModelFrontVisibleGet);
        }
        // Uses the same mask 0xc0005 as its read block, so a change to either the front URL or the
        // front signature reloads this image.
        if ((dirtyFlags & 0xc0005L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView5, viewModelIdFrontUrlGet, com.tellaro.smartdoor.R.mipmap.icon_tianjia_3, viewModelFrontSignatureGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelFrontSubHintGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelBackTitleGet);
        }
        // backVisible drives the back title, image and sub-hint views together, mirroring the
        // front section above.
        if ((dirtyFlags & 0xc2000L) != 0) {
            this.mboundView7.setVisibility(viewModelBackVisibleGet);
            this.mboundView8.setVisibility(viewModelBackVisibleGet);
            this.mboundView9.setVisibility(viewModelBackVisibleGet);
        }
        // Reloads the back image when backSignature or idBackUrl changes, with the same resource
        // and signature arguments as the other two images.
        if ((dirtyFlags & 0xc5000L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView8, viewModelIdBackUrlGet, com.tellaro.smartdoor.R.mipmap.icon_tianjia_3, viewModelBackSignatureGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelBackSubHintGet);
        }
        // Runs last so the toolbar binding sees the toolbarViewModel set above within the same
        // pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.idFrontUrl
        flag 1 (0x2L): viewModel.backSubHint
        flag 2 (0x4L): viewModel.frontSignature
        flag 3 (0x8L): viewModel.submitVisible
        flag 4 (0x10L): viewModel.backTitle
        flag 5 (0x20L): viewModel.noticeText
        flag 6 (0x40L): viewModel.idSelfUrl
        flag 7 (0x80L): viewModel.status
        flag 8 (0x100L): viewModel.selfSignature
        flag 9 (0x200L): viewModel.frontTitle
        flag 10 (0x400L): viewModel.frontSubHint
        flag 11 (0x800L): include
        flag 12 (0x1000L): viewModel.backSignature
        flag 13 (0x2000L): viewModel.backVisible
        flag 14 (0x4000L): viewModel.idBackUrl
        flag 15 (0x8000L): viewModel.observableList
        flag 16 (0x10000L): viewModel.frontVisible
        flag 17 (0x20000L): adapter
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
        flags 20-23 (0x100000L - 0x800000L): branches of safeUnbox(viewModel.status.get()) == 2
    flag mapping end*/
}
