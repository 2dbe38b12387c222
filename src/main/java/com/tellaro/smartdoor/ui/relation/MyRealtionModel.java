package com.tellaro.smartdoor.ui.relation;

import androidx.databinding.ObservableList;

import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The members activity_my_relation's binding reads. No screen shows that layout, so none is set.
 */
public class MyRealtionModel {
    public ToolbarViewModel toolbarViewModel;
    public BindingCommand onRefreshCommand;
    public BindingCommand onLoadMoreCommand;
    public BindingCommand onTopClickCommand;
    public ItemBinding<MyRelationListViewModel> itemBinding;
    public ObservableList<MyRelationListViewModel> observableList;
}
