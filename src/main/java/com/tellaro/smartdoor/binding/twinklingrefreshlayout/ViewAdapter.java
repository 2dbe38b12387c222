/*
 * Registers a single refresh listener on the layout that forwards the pull-down gesture and the
 * load-more gesture to whichever commands the layout's attributes supply.
 */
package com.tellaro.smartdoor.binding.twinklingrefreshlayout;

import androidx.databinding.BindingAdapter;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds pull-to-refresh and load-more of a TwinklingRefreshLayout to view model commands.
 */
public class ViewAdapter {

    /**
     * requireAll = false lets a layout set only one of the two attributes. The missing command
     * then arrives as null, and the null checks turn that gesture into a no-op instead of a crash.
     */
    @BindingAdapter(value = {"onRefreshCommand", "onLoadMoreCommand"}, requireAll = false)
    public static void onRefreshAndLoadMoreCommand(TwinklingRefreshLayout layout, final BindingCommand onRefreshCommand, final BindingCommand onLoadMoreCommand) {
        layout.setOnRefreshListener(new TwinklingRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }
}
