// Stand-in for the Ulucu camera SDK's player (not served; a device SDK): playing a device number shows a plain
// placeholder picture, one solid colour with the number written on it, and reports that the picture started.
package com.ulucu.play;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class UluPlayer extends TextView {

    public interface OnPlayListener {
        void onPlayStarted();
    }

    private OnPlayListener listener;

    public UluPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(20);
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
    }

    public void play(String deviceSn) {
        setBackgroundColor(0xFF2E5A87);
        setText(deviceSn);
        post(() -> {
            if (listener != null) {
                listener.onPlayStarted();
            }
        });
    }

    public void stop() {
        listener = null;
        setBackground(null);
        setText(null);
    }
}
