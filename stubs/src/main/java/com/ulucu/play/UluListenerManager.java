// Stand-in for the Ulucu camera SDK (not served; a device SDK): init only keeps the application context.
package com.ulucu.play;

import android.content.Context;

public class UluListenerManager {
    private static final UluListenerManager INSTANCE = new UluListenerManager();
    private Context context;

    public static UluListenerManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
