// Stand-in for MVVMHabit (not served): a list row that carries a type, for lists mixing row layouts.
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    protected Object multiItemType;

    public MultiItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }

    public Object getItemType() {
        return multiItemType;
    }

    public void multiItemType(@NonNull Object multiItemType) {
        this.multiItemType = multiItemType;
    }
}
