// Stand-in for MVVMHabit (not served): a short toast in the application context, from any thread.
package me.goldze.mvvmhabit.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

public class ToastUtils {

    public static void showShort(String message) {
        ThreadUtils.runOnUiThread(() -> Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show());
    }
}
