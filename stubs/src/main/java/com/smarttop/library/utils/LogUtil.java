// Stand-in for the smarttop address selector's logger (not served): writes to android.util.Log.
package com.smarttop.library.utils;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
