/*
 * Binds a twelve-view item layout to a CommonDetailViewModel and an optional RecyclerView adapter,
 * pushing observable model values into the views and writing text typed into the edit box back
 * into the model's editInfo. Setters and observable callbacks only OR bits into mDirtyFlags and
 * ask for a rebind; executeBindings later snapshots and clears those bits and updates only the
 * views whose bits are set. Fourteen observables are tracked under local field ids 0–13 through
 * updateRegistration, and onFieldChange maps each id back to its dirty bit. Every value read from
 * the model is also refreshed by bit 0x8000 (new viewModel) and bit 0x10000 (full rebind), while
 * one-time setup of the text watcher and recycler managers runs only on 0x10000.
 */
package com.tellaro.smartdoor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

/**
 * Each bound view is kept in a final field, cast from the array that mapBindings fills from the
 * layout's binding tags; mAdapter and mViewModel are inherited fields that the setters below
 * assign.
 */
public class ItemMyVisitTabBindingImpl extends ItemMyVisitTabBinding {

    /**
     * A null sIncludes means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * A null sViewsWithIds means no view is looked up by id: every bound view is found only by its
     * binding tag, at the index the private constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * This is the only view whose edits flow back to the model. The full-rebind setup attaches
     * mboundView4androidTextAttrChanged to it, and it shares its hint with mboundView5 and swaps
     * visibility with it according to rightInputType.
     */
    @NonNull
    private final com.tellaro.smartdoor.ui.view.LastInputEditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * The RecyclerView gets its layout manager and line manager once per full rebind. It gets its
     * adapter, items and view holder factory whenever bit 0x8, 0x4000, 0x8000 or 0x10000 is dirty.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;
    // bits 0x1-0x2000: observed view model fields, 0x4000: adapter, 0x8000: viewModel, 0x10000: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * This is the reverse half of the editInfo binding, run by the text watcher installed on a
     * full rebind. It reads the current text of mboundView4 and stores it in viewModel.editInfo,
     * and it drops the edit if either is null. The store fires the registration at local id 5 and
     * sets bit 0x20. The rebind that follows writes the same text back, and
     * TextViewBindingAdapter.setText skips that write when the contents are unchanged, so no loop
     * forms.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelEditInfo.get()
            //         is viewModelEditInfo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModelEditInfo != null
            boolean viewModelEditInfoJavaLangObjectNull = false;
            // viewModelEditInfo
            androidx.databinding.ObservableField<java.lang.String> viewModelEditInfo = null;
            // viewModel
            com.tellaro.smartdoor.ui.wuye.charge.CommonDetailViewModel viewModel = mViewModel;

            // The model is checked for null first; with no model yet, typed text is kept only in
            // the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.editInfo
                viewModelEditInfo = viewModel.editInfo;

                viewModelEditInfoJavaLangObjectNull = (viewModelEditInfo) != (null);
                if (viewModelEditInfoJavaLangObjectNull) {

                    viewModelEditInfo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and collects exactly 12 tagged views into an array indexed by tag
     * number, and the private constructor casts them to their view types. A layout whose tags
     * disagree with these casts fails here with ClassCastException.
     */
    public ItemMyVisitTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMyVisitTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 sizes the base class's table of local field observers, one slot for each id 0–13
        // used by updateRegistration and onFieldChange. Adding an observed field needs a larger
        // count, a new case in onFieldChange and a new dirty bit.
        super(bindingComponent, root, 14
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each view's tag removes the binding tag that mapBindings used to find it,
        // leaving the tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.tellaro.smartdoor.ui.view.LastInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag records this binding on the root view so it can be found from that view
        // later.
        setRootTag(root);
        // invalidateAll overwrites the all-ones starting value of mDirtyFlags with the full-rebind
        // bit alone. It schedules the first executeBindings, which also installs the text watcher
        // and recycler managers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bit instead of ORing it in because 0x10000 is part of every
                // mask executeBindings tests, so once it is set any other pending bit adds
                // nothing.
                mDirtyFlags = 0x10000L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is taken under the same lock as the writers. The result stays true from
        // construction until the first executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the adapter and viewModel ids are accepted. An object of the wrong type for either
        // id fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (com.tellaro.smartdoor.BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.wuye.charge.CommonDetailViewModel) variable);
        }
        else {
            // Unknown ids return false, so a caller setting a variable by BR id learns that this
            // layout does not declare it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4000 appears only in mask 0x1c008, so a new adapter re-runs just the
            // RecyclerView setAdapter binding and no other view.
            mDirtyFlags |= 0x4000L;
        }
        // notifyPropertyChanged lets listeners observing this binding object see that the variable
        // changed.
        notifyPropertyChanged(com.tellaro.smartdoor.BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.wuye.charge.CommonDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8000 is part of every model-derived mask. A new model therefore re-reads all
            // fields and moves each of the fourteen registrations from the old observables to the
            // new ones, or to null when ViewModel is null.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration for that
        // observable. Each case sets bit 1 shifted left by the id; for example, id 5 (editInfo)
        // sets 0x20 and id 13 (unitShow) sets 0x2000. Returning true makes the base class request
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRightImageSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelShowRightImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRightHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelImageList((androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.wuye.charge.ManageMentImageViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelRightInputType((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelEditInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowBottomText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShowBottom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelShowRight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelNoticeRed((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelRcviewVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelUnitShow((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Ids outside 0–13 are never registered, so a change reported under any other id is
        // ignored and triggers no rebind.
        return false;
    }
    private boolean onChangeViewModelRightImageSrc(androidx.databinding.ObservableInt ViewModelRightImageSrc, int fieldId) {
        // Every handler reacts only to BR._all, the id ObservableInt and ObservableField report
        // when set. Any other property id returns false and leaves the flags alone.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRightImage(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowRightImage, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightHint(androidx.databinding.ObservableField<java.lang.String> ViewModelRightHint, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageList(androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.wuye.charge.ManageMentImageViewModel> ViewModelImageList, int fieldId) {
        // Bit 0x8 feeds only mask 0x1c008, so a change to the image list's contents re-runs the
        // RecyclerView setAdapter binding with the current list.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightInputType(androidx.databinding.ObservableInt ViewModelRightInputType, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelEditInfo, int fieldId) {
        // editInfo is set both by model code and by the reverse listener on mboundView4. Either
        // way, bit 0x20 pushes the value into mboundView4's text on the next pass.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBottomText(androidx.databinding.ObservableField<java.lang.String> ViewModelShowBottomText, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(androidx.databinding.ObservableField<java.lang.String> ViewModelLocation, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBottom(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowBottom, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRight(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowRight, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * The value of noticeRed is used as-is as mboundView2's visibility, so the model must hold
     * View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    private boolean onChangeViewModelNoticeRed(androidx.databinding.ObservableInt ViewModelNoticeRed, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * rcviewVisible is likewise passed straight to mboundView9.setVisibility and must hold a View
     * visibility constant.
     */
    private boolean onChangeViewModelRcviewVisible(androidx.databinding.ObservableInt ViewModelRcviewVisible, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * unitShow is likewise passed straight to mboundView8.setVisibility and must hold a View
     * visibility constant.
     */
    private boolean onChangeViewModelUnitShow(androidx.databinding.ObservableInt ViewModelUnitShow, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change arriving while views are being
        // updated then sets fresh bits in mDirtyFlags and gets its own pass, instead of being
        // wiped by a later clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // adapter and viewModel are read once into locals so every block in this pass sees the
        // same objects. With a null viewModel, every derived local keeps its default of null, 0 or
        // false.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        com.tellaro.smartdoor.ui.wuye.charge.CommonDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelRightHintGet = null;
        android.graphics.drawable.Drawable viewModelRightImageSrcDrawable = null;
        int viewModelRightImageSrcGet = 0;
        java.lang.String viewModelEditInfoGet = null;
        int viewModelRightInputTypeGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.tellaro.smartdoor.ui.wuye.charge.ManageMentImageViewModel> viewModelItemBinding = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowBottomGet = false;
        androidx.databinding.ObservableInt viewModelRightImageSrc = null;
        androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.wuye.charge.ManageMentImageViewModel> viewModelImageList = null;
        int viewModelNoticeRedGet = 0;
        java.lang.String viewModelNameGet = null;
        boolean viewModelRightInputTypeInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowBottomGetJavaLangBooleanInt0Visible = 0;
        int viewModelRightInputTypeInt0Visible = 0;
        int viewModelRightInputTypeInt0Gone = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowRightImageGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowRightImageGetJavaLangBooleanInt0Visible = 0;
        java.lang.String viewModelShowBottomTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightHint = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory viewModelViewHolder = null;
        androidx.databinding.ObservableInt viewModelRcviewVisible = null;
        int viewModelRcviewVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelShowBottomText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableInt viewModelUnitShow = null;
        int viewModelUnitShowGet = 0;
        java.lang.String viewModelLocationGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowRightImage = null;
        java.lang.Boolean viewModelShowRightImageGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowRight = null;
        java.lang.Boolean viewModelShowRightGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowRightGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowRightGetJavaLangBooleanInt0Visible = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowBottom = null;
        java.lang.Boolean viewModelShowBottomGet = null;
        androidx.databinding.ObservableInt viewModelNoticeRed = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditInfo = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocation = null;
        androidx.databinding.ObservableInt viewModelRightInputType = null;

        // The outer test covers bits 0x1 through 0x10000. Each inner mask is one field's own bit
        // plus 0x8000 and 0x10000; for example, 0x18001 = 0x10000 | 0x8000 | 0x1 for
        // rightImageSrc.
        if ((dirtyFlags & 0x1ffffL) != 0) {
                if ((dirtyFlags & 0x18001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.rightImageSrc
                            viewModelRightImageSrc = viewModel.rightImageSrc;
                        }
                    // updateRegistration moves listener id 0 onto the current observable and drops
                    // the previous one, so later sets on an old model's field no longer mark this
                    // binding dirty.
                    updateRegistration(0, viewModelRightImageSrc);


                        if (viewModelRightImageSrc != null) {
                            // read viewModel.rightImageSrc.get()
                            viewModelRightImageSrcGet = viewModelRightImageSrc.get();
                        }
                        // read ContextCompat.getDrawable(viewModel.rightImageSrc.get())
                        viewModelRightImageSrcDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelRightImageSrcGet);
                }
                if ((dirtyFlags & 0x18002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showRightImage
                            viewModelShowRightImage = viewModel.showRightImage;
                        }
                    updateRegistration(1, viewModelShowRightImage);


                        if (viewModelShowRightImage != null) {
                            // read viewModel.showRightImage.get()
                            viewModelShowRightImageGet = viewModelShowRightImage.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRightImage.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowRightImageGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRightImageGet);
                    if((dirtyFlags & 0x18002L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowRightImageGet) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRightImage.get()) ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowRightImageGetJavaLangBooleanInt0Visible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowRightImageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.rightHint
                            viewModelRightHint = viewModel.rightHint;
                        }
                    // The hint string needs no conversion and is applied later to both mboundView4
                    // and mboundView5.
                    updateRegistration(2, viewModelRightHint);


                        if (viewModelRightHint != null) {
                            // read viewModel.rightHint.get()
                            viewModelRightHintGet = viewModelRightHint.get();
                        }
                }
                // This mask adds adapter bit 0x4000. itemBinding and viewHolder are plain fields
                // read only when this block runs, so replacing them on the model takes effect only
                // after the list changes or viewModel or the adapter is set again.
                if ((dirtyFlags & 0x1c008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.imageList
                            viewModelImageList = viewModel.imageList;
                            // read viewModel.viewHolder
                            viewModelViewHolder = viewModel.viewHolder;
                        }
                    // Of the three values read here, only imageList is observable and registered,
                    // under id 3.
                    updateRegistration(3, viewModelImageList);


                }
                if ((dirtyFlags & 0x18010L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.rightInputType
                            viewModelRightInputType = viewModel.rightInputType;
                        }
                    updateRegistration(4, viewModelRightInputType);


                        if (viewModelRightInputType != null) {
                            // read viewModel.rightInputType.get()
                            viewModelRightInputTypeGet = viewModelRightInputType.get();
                        }


                        // read viewModel.rightInputType.get() == 0
                        viewModelRightInputTypeInt0 = (viewModelRightInputTypeGet) == (0);
                    if((dirtyFlags & 0x18010L) != 0) {
                        if(viewModelRightInputTypeInt0) {
                                dirtyFlags |= 0x40000L|0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L|0x200000L;
                        }
                    }


                        // read viewModel.rightInputType.get() == 0 ? View.VISIBLE : View.GONE
                        viewModelRightInputTypeInt0Visible = ((viewModelRightInputTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.rightInputType.get() == 0 ? View.GONE : View.VISIBLE
                        viewModelRightInputTypeInt0Gone = ((viewModelRightInputTypeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x18020L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.editInfo
                            viewModelEditInfo = viewModel.editInfo;
                        }
                    // Registering editInfo under id 5 ties the reverse listener's writes to bit
                    // 0x20.
                    updateRegistration(5, viewModelEditInfo);


                        if (viewModelEditInfo != null) {
                            // read viewModel.editInfo.get()
                            viewModelEditInfoGet = viewModelEditInfo.get();
                        }
                }
                if ((dirtyFlags & 0x18040L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.name;
                        }
                    updateRegistration(6, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
                if ((dirtyFlags & 0x18080L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showBottomText
                            viewModelShowBottomText = viewModel.showBottomText;
                        }
                    updateRegistration(7, viewModelShowBottomText);


                        if (viewModelShowBottomText != null) {
                            // read viewModel.showBottomText.get()
                            viewModelShowBottomTextGet = viewModelShowBottomText.get();
                        }
                }
                // itemClick has no observable wrapper and no bit of its own, so only a new
                // viewModel or a full rebind re-reads it.
                if ((dirtyFlags & 0x18000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemClick
                            viewModelItemClick = viewModel.itemClick;
                        }
                }
                if ((dirtyFlags & 0x18100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.location
                            viewModelLocation = viewModel.location;
                        }
                    updateRegistration(8, viewModelLocation);


                        if (viewModelLocation != null) {
                            // read viewModel.location.get()
                            viewModelLocationGet = viewModelLocation.get();
                        }
                }
                if ((dirtyFlags & 0x18200L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showBottom
                            viewModelShowBottom = viewModel.showBottom;
                        }
                    updateRegistration(9, viewModelShowBottom);


                        if (viewModelShowBottom != null) {
                            // read viewModel.showBottom.get()
                            viewModelShowBottomGet = viewModelShowBottom.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBottom.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowBottomGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBottomGet);
                    if((dirtyFlags & 0x18200L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowBottomGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBottom.get()) ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowBottomGetJavaLangBooleanInt0Visible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowBottomGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x18400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showRight
                            viewModelShowRight = viewModel.showRight;
                        }
                    updateRegistration(10, viewModelShowRight);


                        if (viewModelShowRight != null) {
                            // read viewModel.showRight.get()
                            viewModelShowRightGet = viewModelShowRight.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRight.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowRightGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRightGet);
                    if((dirtyFlags & 0x18400L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowRightGet) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRight.get()) ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowRightGetJavaLangBooleanInt0Visible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowRightGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x18800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.noticeRed
                            viewModelNoticeRed = viewModel.noticeRed;
                        }
                    updateRegistration(11, viewModelNoticeRed);


                        // When the model or the field is null, the value stays 0, which is
                        // View.VISIBLE, so mboundView2 is shown.
                        if (viewModelNoticeRed != null) {
                            // read viewModel.noticeRed.get()
                            viewModelNoticeRedGet = viewModelNoticeRed.get();
                        }
                }
                if ((dirtyFlags & 0x19000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.rcviewVisible
                            viewModelRcviewVisible = viewModel.rcviewVisible;
                        }
                    updateRegistration(12, viewModelRcviewVisible);


                        // With no model, this visibility also stays 0 and leaves mboundView9
                        // visible.
                        if (viewModelRcviewVisible != null) {
                            // read viewModel.rcviewVisible.get()
                            viewModelRcviewVisibleGet = viewModelRcviewVisible.get();
                        }
                }
                if ((dirtyFlags & 0x1a000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.unitShow
                            viewModelUnitShow = viewModel.unitShow;
                        }
                    updateRegistration(13, viewModelUnitShow);


                        if (viewModelUnitShow != null) {
                            // read viewModel.unitShow.get()
                            viewModelUnitShowGet = viewModelUnitShow.get();
                        }
                }
        }
        // The click command on mboundView1 is rebound only when the model changes or on a full
        // rebind. With a null viewModel the command passed is null.
        if ((dirtyFlags & 0x18000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            this.mboundView10.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowBottomGetJavaLangBooleanInt0Visible);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelShowBottomTextGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            this.mboundView2.setVisibility(viewModelNoticeRedGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNameGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // The same hint goes to both the edit box and the text view, so whichever of the pair
            // rightInputType shows displays it.
            this.mboundView4.setHint(viewModelRightHintGet);
            this.mboundView5.setHint(viewModelRightHintGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // setInputType is applied only when the SDK level reported by the base class is at
            // least 3. The visibility swap below runs either way.
            if (getBuildSdkInt() >= 3) {

                this.mboundView4.setInputType(viewModelRightInputTypeGet);
            }
            this.mboundView4.setVisibility(viewModelRightInputTypeInt0Gone);
            this.mboundView5.setVisibility(viewModelRightInputTypeInt0Visible);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // TextViewBindingAdapter.setText leaves mboundView4 untouched when its text already
            // matches editInfo, which keeps the reverse listener's own write from echoing back
            // into the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEditInfoGet);
        }
        // This block runs only on a full rebind, so the text watcher, layout manager and line
        // manager are set up once per invalidateAll and not on every model change. Setting the
        // watcher again replaces the one installed by an earlier full rebind.
        if ((dirtyFlags & 0x10000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            // The orientation is 0, which LinearLayoutManager defines as HORIZONTAL, and reverse
            // layout is off, since safeUnbox of Boolean.FALSE is false.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView9, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.FALSE)));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView9, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical(8));
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            // location is shown as the text of mboundView5, the view that is visible when
            // rightInputType is 0. editInfo stays the value held by the editable view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLocationGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowRightGetJavaLangBooleanInt0Visible);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // The drawable depends on bit 0x1 and visibility on bit 0x2, so toggling
            // showRightImage changes visibility without resolving the drawable again.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, viewModelRightImageSrcDrawable);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowRightImageGetJavaLangBooleanInt0Visible);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            // The raw unitShow int, or 0 without a model, becomes mboundView8's visibility.
            this.mboundView8.setVisibility(viewModelUnitShowGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            // The raw rcviewVisible int becomes the RecyclerView's visibility, independently of
            // the adapter binding below.
            this.mboundView9.setVisibility(viewModelRcviewVisibleGet);
        }
        if ((dirtyFlags & 0x1c008L) != 0) {

            // itemBinding, imageList, the adapter and the view holder factory are supplied
            // together, so any one of bits 0x8, 0x4000, 0x8000 or 0x10000 rebinds all four. No
            // item ids are supplied.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView9, viewModelItemBinding, viewModelImageList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, viewModelViewHolder);
        }
    }
}
