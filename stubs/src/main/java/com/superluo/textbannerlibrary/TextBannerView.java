// Stand-in for TextBannerView (not served): a ViewFlipper of one-line texts that cycles while started; a click reports the shown index.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.tellaro.smartdoor.widget.MyOnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * XML attributes are not read and lines switch with no slide animation; the library's
 * TextBannerView takes its interval, colours and animation from its attributes.
 */
public class TextBannerView extends ViewFlipper {
    private final List<String> texts = new ArrayList<>();
    private MyOnItemClickListener listener;
    private float textSize = 14;
    private int padding, textColor = 0xFF666666;
    private boolean started;

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setOnClickListener(v -> {
            if (listener != null && !texts.isEmpty()) listener.onItemClick(getDisplayedChild(), v);
        });
    }

    /** Text size in sp, padding in dp and text color of the lines. */
    public void setText(int size, int padding, int color) {
        this.textSize = size;
        this.padding = (int) (padding * getResources().getDisplayMetrics().density);
        this.textColor = color;
    }

    public void setTextList(List<String> list) {
        texts.clear();
        texts.addAll(list);
        removeAllViews();
        for (String s : texts) {
            TextView t = new TextView(getContext());
            t.setText(s);
            t.setSingleLine();
            t.setEllipsize(TextUtils.TruncateAt.END);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            t.setTextColor(textColor);
            t.setPadding(padding, 0, padding, 0);
            addView(t);
        }
        update();
    }

    public void setOnItemClickListener(MyOnItemClickListener listener) {
        this.listener = listener;
    }

    public List<String> getTextList() {
        return texts;
    }

    public void startViewAnimator() {
        started = true;
        update();
    }

    public void stopViewAnimator() {
        started = false;
        update();
    }

    private void update() {
        if (started && texts.size() > 1) startFlipping();
        else stopFlipping();
    }
}
