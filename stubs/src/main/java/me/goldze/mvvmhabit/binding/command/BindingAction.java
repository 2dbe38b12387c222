// Stand-in for MVVMHabit (not served): a command action without an argument.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
