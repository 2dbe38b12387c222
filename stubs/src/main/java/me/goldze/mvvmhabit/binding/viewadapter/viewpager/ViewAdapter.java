// Stand-in for MVVMHabit (not served): the page-change binding adapter of a ViewPager. Each command
// may be null.
package me.goldze.mvvmhabit.binding.viewadapter.viewpager;

import androidx.viewpager.widget.ViewPager;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {

    /** onPageScrolled gets the position of the page being scrolled, the others the page / state. */
    public static void onScrollChangeCommand(ViewPager viewPager, final BindingCommand<Integer> onPageScrolledCommand,
                                             final BindingCommand<Integer> onPageSelectedCommand,
                                             final BindingCommand<Integer> onPageScrollStateChangedCommand) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageScrolledCommand != null) {
                    onPageScrolledCommand.execute(position);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageSelectedCommand != null) {
                    onPageSelectedCommand.execute(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageScrollStateChangedCommand != null) {
                    onPageScrollStateChangedCommand.execute(state);
                }
            }
        });
    }
}
