/*
 * Keeps a nine-view list row in step with a CommonDoubleLineRecodeViewModel. Twelve observable
 * fields drive texts, visibilities and images, and two commands handle taps on the row and on one
 * text view. Each observable has one local slot and one dirty bit, 0x1 to 0x800 for slots 0 to 11.
 * 0x1000 marks a new model and 0x2000 a full invalidate. Setters and change callbacks only set
 * bits and request a rebind. executeBindings takes and clears the bits under the lock and rewrites
 * only the views whose masks match. Every mask includes 0x3000, so a new model or invalidateAll
 * refreshes everything.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDoubleLineTabBindingImpl extends ItemDoubleLineTabBinding {

    /**
     * Both tables are null, so mapBindings returns just the nine views at indices 0 to 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Left image: shown or hidden by leftImageVisible, with its picture set from the leftImageSrc
     * string.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows the name field.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Top-right image: its drawable resource comes from topRightImageSrc and its visibility from
     * topRightImageVisible.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Status image: its drawable resource comes from stausBg and its visibility from
     * leftStatusBottomVisible.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Shows openTime.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows location, and also carries rightTopOnClickCommand as its click handler.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows locationSub, with its visibility from locationSubVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Only its visibility is bound, from rightIconVisible; no image value is bound here.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;

    /**
     * Starts with all bits set, so a pending bind is reported before the constructor's
     * invalidateAll. Only bits 0x1 to 0x2000 are ever tested.
     */
    private long mDirtyFlags = -1L;

    public ItemDoubleLineTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of views mapBindings collects into the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDoubleLineTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 reserves one observable slot per watched field, numbered 0 to 11 in both
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 12
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view is captured in its field; the same is done for all nine
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Links this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2000. Every mask in executeBindings includes
                // this bit, so it alone refreshes all twelve fields and, when a model exists, both
                // commands.
                mDirtyFlags = 0x2000L;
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
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id changes nothing and returns false.
        if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineRecodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineRecodeViewModel ViewModel) {
        // Null is allowed. Every field then reads as null or 0, each slot is registered with null,
        // and both click handlers receive null commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 lies inside every mask, so the next pass rereads each observable from the new
            // model and re-registers each slot against it.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must match the slot used for the same field in executeBindings; a mismatch
        // would set the wrong dirty bit and refresh the wrong view.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRightIconVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLocationSubVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLocationSub((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLeftImageVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLeftStatusBottomVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelTopRightImageSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelTopRightImageVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelOpenTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelStausBg((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelLeftImageSrc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Only slots 0 to 11 are registered, so any other id reports no change.
        return false;
    }
    /**
     * Slot 0, bit 0x1: only mboundView8's visibility is refreshed.
     */
    private boolean onChangeViewModelRightIconVisible(androidx.databinding.ObservableInt ViewModelRightIconVisible, int fieldId) {
        // Only a notification whose fieldId equals BR._all sets the bit and returns true. Any
        // other fieldId returns false, and no rebind is requested; every handler below follows
        // this rule.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: refreshes only mboundView7's visibility and leaves its text as is.
     */
    private boolean onChangeViewModelLocationSubVisible(androidx.databinding.ObservableInt ViewModelLocationSubVisible, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: rewrites only mboundView7's text.
     */
    private boolean onChangeViewModelLocationSub(androidx.databinding.ObservableField<java.lang.String> ViewModelLocationSub, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: sets mboundView1's visibility without reloading its image.
     */
    private boolean onChangeViewModelLeftImageVisible(androidx.databinding.ObservableInt ViewModelLeftImageVisible, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: rewrites mboundView2's text.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: sets mboundView4's visibility and leaves its drawable untouched.
     */
    private boolean onChangeViewModelLeftStatusBottomVisible(androidx.databinding.ObservableInt ViewModelLeftStatusBottomVisible, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: the new int is resolved again as a drawable resource and set on
     * mboundView3.
     */
    private boolean onChangeViewModelTopRightImageSrc(androidx.databinding.ObservableInt ViewModelTopRightImageSrc, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: changes only mboundView3's visibility.
     */
    private boolean onChangeViewModelTopRightImageVisible(androidx.databinding.ObservableInt ViewModelTopRightImageVisible, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100. For example, after openTime.set on the model the next pass runs only the
     * 0x3100 block and rewrites mboundView5's text.
     */
    private boolean onChangeViewModelOpenTime(androidx.databinding.ObservableField<java.lang.String> ViewModelOpenTime, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: rewrites mboundView6's text; its click command stays as it is.
     */
    private boolean onChangeViewModelLocation(androidx.databinding.ObservableField<java.lang.String> ViewModelLocation, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: resolves the new drawable resource for mboundView4.
     */
    private boolean onChangeViewModelStausBg(androidx.databinding.ObservableInt ViewModelStausBg, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: sets mboundView1's image again from the new string.
     */
    private boolean onChangeViewModelLeftImageSrc(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftImageSrc, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every field in this pass comes from one model instance.
        com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineRecodeViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelTopRightImageSrcDrawable = null;
        android.graphics.drawable.Drawable viewModelStausBgDrawable = null;
        java.lang.String viewModelLocation = null;
        java.lang.String viewModelOpenTime = null;
        // Visibility locals default to 0, which is View.VISIBLE, and keep it when the model or its
        // field is null.
        int viewModelLocationSubVisibility = 0;
        java.lang.String viewModelLeftImageSrcString = null;
        int viewModelLeftImageVisibility = 0;
        java.lang.String viewModelName = null;
        int viewModelLeftStatusBottomVisibility = 0;
        int viewModelRightIconVisibility = 0;
        java.lang.String viewModelLocationSub = null;
        int viewModelTopRightImageVisibility = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRightTopOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;

        // 0x3fff covers all fourteen bits. Each block below tests its own bit plus 0x3000. For
        // example, flags 0x1000 run every block, while flags 0x4 run only the locationSub block.
        if ((dirtyFlags & 0x3fffL) != 0) {
                if ((dirtyFlags & 0x3001L) != 0) {
                        androidx.databinding.ObservableInt viewModelRightIconVisible = null;
                        if (viewModel != null) {
                            // read viewModel.rightIconVisible
                            viewModelRightIconVisible = viewModel.rightIconVisible;
                        }
                        // Registers the current rightIconVisible in slot 0 and replaces any
                        // earlier field. Null when absent drops the old registration, so a
                        // previous model's changes stop reaching this row. The same holds for
                        // every updateRegistration below.
                        updateRegistration(0, viewModelRightIconVisible);
                        if (viewModelRightIconVisible != null) {
                            viewModelRightIconVisibility = viewModelRightIconVisible.get();
                        }
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                        androidx.databinding.ObservableInt viewModelLocationSubVisible = null;
                        if (viewModel != null) {
                            // read viewModel.locationSubVisible
                            viewModelLocationSubVisible = viewModel.locationSubVisible;
                        }
                        updateRegistration(1, viewModelLocationSubVisible);
                        if (viewModelLocationSubVisible != null) {
                            viewModelLocationSubVisibility = viewModelLocationSubVisible.get();
                        }
                }
                // String fields stay null when the model or field is absent, and setText then
                // clears the view.
                if ((dirtyFlags & 0x3004L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelLocationSub1 = null;
                        if (viewModel != null) {
                            // read viewModel.locationSub
                            viewModelLocationSub1 = viewModel.locationSub;
                        }
                        updateRegistration(2, viewModelLocationSub1);
                        if (viewModelLocationSub1 != null) {
                            viewModelLocationSub = viewModelLocationSub1.get();
                        }
                }
                if ((dirtyFlags & 0x3008L) != 0) {
                        androidx.databinding.ObservableInt viewModelLeftImageVisible = null;
                        if (viewModel != null) {
                            // read viewModel.leftImageVisible
                            viewModelLeftImageVisible = viewModel.leftImageVisible;
                        }
                        updateRegistration(3, viewModelLeftImageVisible);
                        if (viewModelLeftImageVisible != null) {
                            viewModelLeftImageVisibility = viewModelLeftImageVisible.get();
                        }
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelName1 = null;
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName1 = viewModel.name;
                        }
                        updateRegistration(4, viewModelName1);
                        if (viewModelName1 != null) {
                            viewModelName = viewModelName1.get();
                        }
                }
                if ((dirtyFlags & 0x3020L) != 0) {
                        androidx.databinding.ObservableInt viewModelLeftStatusBottomVisible = null;
                        if (viewModel != null) {
                            // read viewModel.leftStatusBottomVisible
                            viewModelLeftStatusBottomVisible = viewModel.leftStatusBottomVisible;
                        }
                        updateRegistration(5, viewModelLeftStatusBottomVisible);
                        if (viewModelLeftStatusBottomVisible != null) {
                            viewModelLeftStatusBottomVisibility = viewModelLeftStatusBottomVisible.get();
                        }
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                        androidx.databinding.ObservableInt viewModelTopRightImageSrc = null;
                        if (viewModel != null) {
                            // read viewModel.topRightImageSrc
                            viewModelTopRightImageSrc = viewModel.topRightImageSrc;
                        }
                        updateRegistration(6, viewModelTopRightImageSrc);
                        int viewModelTopRightImageSrcGet = viewModelTopRightImageSrc != null ? viewModelTopRightImageSrc.get() : 0;
                        // The int is used as a drawable resource id and resolved against the root
                        // view's context on every pass where bit 0x40, 0x1000 or 0x2000 is set.
                        viewModelTopRightImageSrcDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelTopRightImageSrcGet);
                }
                // The two commands are plain fields, not observables. They are read only on 0x1000
                // or 0x2000 and only when a model exists; otherwise they stay null.
                if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.rightTopOnClickCommand
                        viewModelRightTopOnClickCommand = viewModel.rightTopOnClickCommand;
                }
                // Slot 7 controls whether mboundView3 is shown, separately from the drawable read
                // in slot 6.
                if ((dirtyFlags & 0x3080L) != 0) {
                        androidx.databinding.ObservableInt viewModelTopRightImageVisible = null;
                        if (viewModel != null) {
                            // read viewModel.topRightImageVisible
                            viewModelTopRightImageVisible = viewModel.topRightImageVisible;
                        }
                        updateRegistration(7, viewModelTopRightImageVisible);
                        if (viewModelTopRightImageVisible != null) {
                            viewModelTopRightImageVisibility = viewModelTopRightImageVisible.get();
                        }
                }
                // Slot 8: openTime text for mboundView5.
                if ((dirtyFlags & 0x3100L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelOpenTime1 = null;
                        if (viewModel != null) {
                            // read viewModel.openTime
                            viewModelOpenTime1 = viewModel.openTime;
                        }
                        updateRegistration(8, viewModelOpenTime1);
                        if (viewModelOpenTime1 != null) {
                            viewModelOpenTime = viewModelOpenTime1.get();
                        }
                }
                // Slot 9: location text for mboundView6.
                if ((dirtyFlags & 0x3200L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelLocation1 = null;
                        if (viewModel != null) {
                            // read viewModel.location
                            viewModelLocation1 = viewModel.location;
                        }
                        updateRegistration(9, viewModelLocation1);
                        if (viewModelLocation1 != null) {
                            viewModelLocation = viewModelLocation1.get();
                        }
                }
                if ((dirtyFlags & 0x3400L) != 0) {
                        androidx.databinding.ObservableInt viewModelStausBg = null;
                        if (viewModel != null) {
                            // read viewModel.stausBg
                            viewModelStausBg = viewModel.stausBg;
                        }
                        updateRegistration(10, viewModelStausBg);
                        int viewModelStausBgGet = viewModelStausBg != null ? viewModelStausBg.get() : 0;
                        // Resolved the same way as the top-right image, using stausBg as the
                        // drawable resource id for mboundView4.
                        viewModelStausBgDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelStausBgGet);
                }
                if ((dirtyFlags & 0x3800L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelLeftImageSrc = null;
                        if (viewModel != null) {
                            // read viewModel.leftImageSrc
                            viewModelLeftImageSrc = viewModel.leftImageSrc;
                        }
                        // Slot 11 is the last of the twelve slots reserved in the constructor.
                        updateRegistration(11, viewModelLeftImageSrc);
                        if (viewModelLeftImageSrc != null) {
                            viewModelLeftImageSrcString = viewModelLeftImageSrc.get();
                        }
                }
        }
        // Both click handlers are written only for a new model or a full invalidate, never on an
        // observable change.
        if ((dirtyFlags & 0x3000L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            // The second command sits on mboundView6, the same text view that shows location.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelRightTopOnClickCommand, false);
        }
        // Each view write checks the same mask as the block that read its value, so a value is
        // written only in the pass that just read it.
        if ((dirtyFlags & 0x3008L) != 0) {
            this.mboundView1.setVisibility(viewModelLeftImageVisibility);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // The leftImageSrc string is passed to the image adapter for mboundView1, with 0 and
            // null as the remaining arguments.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelLeftImageSrcString, 0, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelTopRightImageSrcDrawable);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // mboundView3's visibility and drawable have separate bits, so hiding it does not
            // resolve the drawable again.
            this.mboundView3.setVisibility(viewModelTopRightImageVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelStausBgDrawable);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // mboundView4 likewise updates its visibility apart from its drawable.
            this.mboundView4.setVisibility(viewModelLeftStatusBottomVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelOpenTime);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelLocation);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // mboundView7's visibility and text update independently; for example, flags 0x2
            // change only whether it is shown.
            this.mboundView7.setVisibility(viewModelLocationSubVisibility);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelLocationSub);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // mboundView8 receives nothing but this visibility.
            this.mboundView8.setVisibility(viewModelRightIconVisibility);
        }
    }
}
