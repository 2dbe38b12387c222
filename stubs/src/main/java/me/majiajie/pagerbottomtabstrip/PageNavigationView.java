// Stand-in for PagerBottomTabStrip (not served): a row of icon+title tabs; a click selects the tab and tells the listeners.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class PageNavigationView extends LinearLayout {
    final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private final List<int[]> icons = new ArrayList<>();
    private int selected;

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    public int getSelected() {
        return selected;
    }

    /** Selects the tab at index: onSelected(index, old) to every listener, or onRepeat(index) if already selected. */
    public void setSelect(int index) {
        int old = selected;
        selected = index;
        refresh();
        for (OnTabItemSelectedListener l : listeners) {
            if (old == index) l.onRepeat(index);
            else l.onSelected(index, old);
        }
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout item = (LinearLayout) getChildAt(i);
            boolean checked = i == selected;
            item.setSelected(checked);
            ((ImageView) item.getChildAt(0)).setImageResource(icons.get(i)[checked ? 1 : 0]);
            ((TextView) item.getChildAt(1)).setTextColor(checked ? Color.parseColor("#3F51B5") : Color.GRAY);
        }
    }

    public class MaterialBuilder {
        public MaterialBuilder addItem(int drawable, int checkedDrawable, String title) {
            final int index = getChildCount();
            icons.add(new int[]{drawable, checkedDrawable});
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            // icon above its title, both centred in the tab's share of the bar
            item.addView(new ImageView(getContext()), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            TextView text = new TextView(getContext());
            text.setText(title);
            text.setTextSize(12);
            item.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            item.setOnClickListener(v -> setSelect(index));
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            return this;
        }

        public NavigationController build() {
            refresh();
            return new NavigationController(PageNavigationView.this);
        }
    }
}
