// Stand-in for MVVMHabit (not served): the observer of a request. It shows the view model's wait
// dialog while the request runs (unless told not to), unwraps a successful BaseResponse into
// onResult(data), and turns a server error code or a failure into onError, which toasts the message.
package me.goldze.mvvmhabit.http;

import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public abstract class ApiDisposableObserver<T> extends DisposableObserver<T> {
    private final BaseViewModel viewModel;
    private final boolean showDialog;

    public ApiDisposableObserver(BaseViewModel viewModel) {
        this(viewModel, true);
    }

    public ApiDisposableObserver(BaseViewModel viewModel, boolean showDialog) {
        this.viewModel = viewModel;
        this.showDialog = showDialog;
    }

    public abstract void onResult(T t);

    @Override
    protected void onStart() {
        if (showDialog) {
            viewModel.showDialog();
        }
    }

    // The callers compose raw transformers, so what arrives here is the BaseResponse itself.
    @Override
    @SuppressWarnings("unchecked")
    public void onNext(T t) {
        Object value = t;
        if (!(value instanceof BaseResponse)) {
            onResult(t);
            return;
        }
        BaseResponse<?> response = (BaseResponse<?>) value;
        if (response.isOk()) {
            onResult((T) response.getData());
        } else {
            onError(new Exception(response.getMessage() != null ? response.getMessage() : "请求失败(" + response.getCode() + ")"));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (showDialog) {
            viewModel.dismissDialog();
        }
        ToastUtils.showShort(e.getMessage() != null ? e.getMessage() : e.toString());
    }

    @Override
    public void onComplete() {
        if (showDialog) {
            viewModel.dismissDialog();
        }
    }
}
