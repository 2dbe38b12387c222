// Stand-in for MVVMHabit (not served): prebuilt MaterialDialog builders.
package me.goldze.mvvmhabit.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

public class MaterialDialogUtils {

    /** A dialog with a title, a text and an OK button; the caller shows it. */
    public static MaterialDialog.Builder showBasicDialog(Context context, String title, String content) {
        return new MaterialDialog.Builder(context).title(title).content(content).positiveText("确定");
    }
}
