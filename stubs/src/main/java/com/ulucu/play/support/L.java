// Stand-in for the Ulucu camera SDK's logger (not served; a device SDK): writes to android.util.Log.
package com.ulucu.play.support;

import android.util.Log;

public class L {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
