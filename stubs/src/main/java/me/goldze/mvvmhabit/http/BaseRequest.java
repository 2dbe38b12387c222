// Stand-in for MVVMHabit (not served): the request envelope, sent as JSON {"data": ...}.
package me.goldze.mvvmhabit.http;

public class BaseRequest<T> {
    private T data;

    public void setData(T data) {
        this.data = data;
    }
}
