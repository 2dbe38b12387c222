/*
 * A row view model for a list owned by a parent IdRightCheckModel. It holds the row's left label,
 * right value, optional right text, icon visibility and input type as observables for the layout.
 * A click finds the row's own index in the parent's observableList, then hands control back to the
 * parent: it raises the type dialog event, or asks the parent to load houses, units or buildings
 * for that index. Rows are told apart only by the exact leftInfo text, so a label that matches
 * none of the four strings does nothing on click.
 */
package com.tellaro.smartdoor.ui.relation.idright;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class IdRightCheckViewModel extends MultiItemViewModel<IdRightCheckModel> {

    public ObservableField<String> leftInfo = new ObservableField<>();
    public ObservableField<String> rightInfo = new ObservableField<>();
    public ObservableField<String> rightText = new ObservableField<>();
    public ObservableInt inputType = new ObservableInt();
    public ObservableInt rightIcon = new ObservableInt();


    public IdRightCheckViewModel(@NonNull IdRightCheckModel viewModel,String leftInfo,String rightInfo,int rightIconVisibility,int inputType) {
        super(viewModel);
        this.leftInfo.set(leftInfo);
        this.rightInfo.set(rightInfo);
        // Stores the int passed as rightIconVisibility unchanged; the layout reads it from
        // rightIcon.
        this.rightIcon.set(rightIconVisibility);
        this.inputType.set(inputType);
    }

    /**
     * Same as the other constructor, but also sets rightText. With the shorter constructor,
     * rightText stays unset.
     */
    public IdRightCheckViewModel(@NonNull IdRightCheckModel viewModel,String leftInfo,String rightInfo,String rightText,int rightIconVisibility,int inputType) {
        super(viewModel);
        this.leftInfo.set(leftInfo);
        this.rightInfo.set(rightInfo);
        this.rightText.set(rightText);
        this.rightIcon.set(rightIconVisibility);
        this.inputType.set(inputType);
    }

    public BindingCommand onClickCommand =
            new BindingCommand<>(new BindingAction() {
                @Override
                public void call() {
                    // indexOf finds this row by equality in the parent's list. A row that is no
                    // longer in the list gives -1, and the click is ignored.
                    int position = viewModel.observableList.indexOf(IdRightCheckViewModel.this);
                    if (position < 0) {
                        return;
                    }
                    // The branch is picked by comparing the label text. Only the three selection
                    // branches get the index, so the parent can tell which row to fill in.
                    if ("类型".equals(leftInfo.get())) {
                        viewModel.uc.pTypeDialog.call();
                    } else if ("房号选择".equals(leftInfo.get())) {

                        viewModel.getHouse(position);
                    } else if ("单元选择".equals(leftInfo.get())) {

                        viewModel.getUnit(position);
                    } else if ("楼栋选择".equals(leftInfo.get())) {

                        viewModel.getBuilding(position);
                    }
                }
            });
}
