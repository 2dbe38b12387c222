// Stand-in for MVVMHabit (not served): the request transformers the view models compose (raw, as
// they use them).
package me.goldze.mvvmhabit.utils;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

public class RxUtils {

    /** Runs the request on the io scheduler and reports on the main thread. */
    public static ObservableTransformer schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Gives network and HTTP failures a message fit to show the user. */
    public static ObservableTransformer exceptionTransformer() {
        ObservableTransformer<Object, Object> transformer =
                upstream -> upstream.onErrorResumeNext((Throwable e) -> Observable.error(readable(e)));
        return transformer;
    }

    private static Throwable readable(Throwable e) {
        if (e instanceof HttpException) {
            return new Exception("服务器错误(" + ((HttpException) e).code() + ")", e);
        }
        if (e instanceof IOException) {
            return new Exception("网络连接失败,请检查网络", e);
        }
        return e;
    }
}
