// Stand-in for MVVMHabit (not served): base class of the app's data repository.
package me.goldze.mvvmhabit.base;

public class BaseModel {
}
