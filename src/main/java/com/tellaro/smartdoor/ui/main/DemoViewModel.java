package com.tellaro.smartdoor.ui.main;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The demo screen's buttons, as activity_demo's binding reads them. No screen shows it, so no
 * command is set.
 */
public class DemoViewModel {
    public BindingCommand netWorkClick;
    public BindingCommand rvMultiClick;
    public BindingCommand startTabBarClick;
    public BindingCommand viewPagerBindingClick;
    public BindingCommand viewPagerGroupBindingClick;
    public BindingCommand formSbmClick;
    public BindingCommand formModifyClick;
    public BindingCommand permissionsClick;
    public BindingCommand exceptionClick;
    public BindingCommand fileDownLoadClick;
}
