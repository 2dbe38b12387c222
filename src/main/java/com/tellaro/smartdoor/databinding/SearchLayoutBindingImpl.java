/*
 * Keeps an EditText two-way in step with searchViewModel.searchText, and the outer LinearLayout's
 * visibility in step with searchLayoutVisible. Model and field changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes the bits, reads the matching fields,
 * moves listeners with updateRegistration and updates the views. Typing flows back through
 * mboundView1androidTextAttrChanged into searchText, and that set marks bit 0 and schedules
 * another pass. Bits 0 and 1 are the two fields, bit 2 the model and bit 3 invalidateAll.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the search box two-way to SearchLayoutViewModel.searchText, and the whole bar's visibility
 * to searchLayoutVisible.
 */
public class SearchLayoutBindingImpl extends SearchLayoutBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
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
    /**
     * Search box, bound both ways to searchText.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the box's text changes. When the model or its searchText is null, the typed
        // text is dropped instead of stored.
        @Override
        public void onChange() {
            // write the text back to searchViewModel.searchText
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.tellaro.smartdoor.ui.base.viewmodel.SearchLayoutViewModel searchViewModel = mSearchViewModel;
            if (searchViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> searchViewModelSearchText = searchViewModel.searchText;
                if (searchViewModelSearchText != null) {
                    // Setting the field notifies with BR._all, which marks bit 0 and schedules a
                    // pass that writes the same text back. TextViewBindingAdapter.setText leaves
                    // the box alone when the text already matches, so the round trip stops there.
                    searchViewModelSearchText.set(textString);
                }
            }
        }
    };

    /**
     * mapBindings returns two views, the root LinearLayout at 0 and the EditText at 1; two local
     * ids cover searchText and searchLayoutVisible.
     */
    public SearchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 falls in all three view masks 0xd, 0xe and 0x8, so the next pass rereads
                // both fields and attaches the text watcher.
                mDirtyFlags = 0x8L;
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

    /**
     * Accepts only BR.searchViewModel; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.tellaro.smartdoor.BR.searchViewModel == variableId) {
            setSearchViewModel((com.tellaro.smartdoor.ui.base.viewmodel.SearchLayoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable com.tellaro.smartdoor.ui.base.viewmodel.SearchLayoutViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // Bit 2 is in masks 0xd and 0xe but not in 0x8. A new model therefore refreshes the
            // text and the visibility and re-registers both fields, while the watcher attached
            // earlier stays.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.searchViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is searchText and id 1 is searchLayoutVisible; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchViewModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSearchViewModelSearchLayoutVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) counts; it sets bit 0, so the next pass redraws only the
     * text.
     */
    private boolean onChangeSearchViewModelSearchText(androidx.databinding.ObservableField<java.lang.String> SearchViewModelSearchText, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for searchText but with bit 1, so the next pass redraws only the bar's
     * visibility.
     */
    private boolean onChangeSearchViewModelSearchLayoutVisible(androidx.databinding.ObservableInt SearchViewModelSearchLayoutVisible, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change made during the pass lands in
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellaro.smartdoor.ui.base.viewmodel.SearchLayoutViewModel searchViewModel = mSearchViewModel;
        androidx.databinding.ObservableField<java.lang.String> searchViewModelSearchText = null;
        java.lang.String searchViewModelSearchTextGet = null;
        androidx.databinding.ObservableInt searchViewModelSearchLayoutVisible = null;
        int searchViewModelSearchLayoutVisibleGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is text bit 0, model bit 2 and invalidate bit 3. After typing, for example, the
            // word is 0x1, so this block runs and the 0xe visibility block does not.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (searchViewModel != null) {
                        // read searchViewModel.searchText
                        searchViewModelSearchText = searchViewModel.searchText;
                    }
                    updateRegistration(0, searchViewModelSearchText);


                    if (searchViewModelSearchText != null) {
                        // read searchViewModel.searchText.get()
                        searchViewModelSearchTextGet = searchViewModelSearchText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (searchViewModel != null) {
                        // read searchViewModel.searchLayoutVisible
                        searchViewModelSearchLayoutVisible = searchViewModel.searchLayoutVisible;
                    }
                    updateRegistration(1, searchViewModelSearchLayoutVisible);


                    // A missing model or field leaves 0, which is View.VISIBLE, so the bar shows.
                    if (searchViewModelSearchLayoutVisible != null) {
                        // read searchViewModel.searchLayoutVisible.get()
                        searchViewModelSearchLayoutVisibleGet = searchViewModelSearchLayoutVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.setVisibility(searchViewModelSearchLayoutVisibleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, searchViewModelSearchTextGet);
        }
        // The watcher is attached only on the invalidate bit, which the constructor sets, so
        // typing reaches the inverse listener from the first pass on. The three null callbacks
        // mean no before, on or after hooks run.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchViewModel.searchText
        flag 1 (0x2L): searchViewModel.searchLayoutVisible
        flag 2 (0x4L): searchViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
