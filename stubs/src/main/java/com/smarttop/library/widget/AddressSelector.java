// Stand-in for the smarttop address selector (not served): four tabbed levels the app fills through retrieve*; a pick asks for the next level or reports the choice.
package com.smarttop.library.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;
import com.smarttop.library.widget.lisener.OnAddressResultLisener;

import java.util.ArrayList;
import java.util.List;

public class AddressSelector extends LinearLayout {
    public interface OnDialogCloseListener {
        void dialogclose();
    }

    public interface onSelectorAreaPositionListener {
        void selectorAreaPosition(int provincePosition, int cityPosition, int countyPosition, int streetPosition);
    }

    public final List<Province> provinces = new ArrayList<>();
    public final List<City> cities = new ArrayList<>();
    public final List<County> counties = new ArrayList<>();
    public final List<Street> streets = new ArrayList<>();
    public final BaseAdapter provinceAdapter = new LevelAdapter(0), cityAdapter = new LevelAdapter(1),
            countyAdapter = new LevelAdapter(2), streetAdapter = new LevelAdapter(3);
    public final TextView textViewProvince, textViewCity, textViewCounty, textViewStreet;
    public final ProgressBar progressBar;
    /** The level on show: 0 province .. 3 street. */
    public int tabIndex;

    private final List<?>[] lists = {provinces, cities, counties, streets};
    private final BaseAdapter[] adapters = {provinceAdapter, cityAdapter, countyAdapter, streetAdapter};
    private final TextView[] tabs;
    private final int[] chosen = {-1, -1, -1, -1};
    private final View indicator;
    private final ListView listView;
    final TextView locationView;
    /** The last level picked, counted from 1: 1 village, 2 building, 3 unit, 4 house (the default). */
    private int mode = 4;
    float textSize = 14;
    int indicatorColor = Color.BLUE, selectedColor = Color.BLUE, unSelectedColor = Color.BLACK;
    OnAddressSelectedListener selectedListener;
    OnDialogCloseListener closeListener;
    onSelectorAreaPositionListener positionListener;
    OnAddressResultLisener resultListener;

    public AddressSelector(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        LinearLayout header = row();
        locationView = text("");
        header.addView(locationView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView close = text("关闭");
        close.setOnClickListener(v -> {
            if (closeListener != null) closeListener.dialogclose();
        });
        header.addView(close);
        LinearLayout search = row();
        final EditText searchView = new EditText(context);
        searchView.setSingleLine();
        searchView.setHint("搜索");
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchView.setOnEditorActionListener((v, actionId, event) -> search(searchView));
        search.addView(searchView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView searchButton = text("搜索");
        searchButton.setOnClickListener(v -> search(searchView));
        search.addView(searchButton);
        LinearLayout tabRow = row();
        tabs = new TextView[]{text("请选择"), text(""), text(""), text("")};
        for (int i = 0; i < 4; i++) {
            final int level = i;
            tabs[i].setOnClickListener(v -> {
                tabIndex = level;
                updateTabsVisibility();
                updateIndicator();
            });
            tabRow.addView(tabs[i]);
        }
        textViewProvince = tabs[0];
        textViewCity = tabs[1];
        textViewCounty = tabs[2];
        textViewStreet = tabs[3];
        indicator = new View(context);
        addView(indicator, new LayoutParams(0, dp(2)));
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        listView = new ListView(context);
        listView.setOnItemClickListener((parent, view, position, id) -> choose(tabIndex, position));
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        updateTabsVisibility();
    }

    /** The scope type to pick down to: 1 village, 2 building, 3 unit (without it, down to the house). */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void retrieveProvinces(List<Province> list) {
        fill(0, provinces, list);
    }

    public void retrieveCitiesWith(List<City> list) {
        fill(1, cities, list);
    }

    public void retrieveCountiesWith(List<County> list) {
        fill(2, counties, list);
    }

    public void retrieveStreetsWith(List<Street> list) {
        fill(3, streets, list);
    }

    /** Shows the tabs of the levels that have entries and the list of the level at tabIndex. */
    public void updateTabsVisibility() {
        for (int i = 0; i < 4; i++) {
            tabs[i].setVisibility(i == 0 || !lists[i].isEmpty() ? VISIBLE : GONE);
            tabs[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            tabs[i].setTextColor(i == tabIndex ? selectedColor : unSelectedColor);
        }
        listView.setAdapter(adapters[tabIndex]);
    }

    /** Moves the indicator under the tab at tabIndex. */
    public void updateIndicator() {
        indicator.setBackgroundColor(indicatorColor);
        post(() -> {
            TextView tab = tabs[tabIndex];
            indicator.setTranslationX(tab.getLeft());
            indicator.getLayoutParams().width = tab.getWidth();
            indicator.requestLayout();
        });
    }

    private <T> void fill(int level, List<T> target, List<T> data) {
        progressBar.setVisibility(GONE);
        if (level > 0 && data.isEmpty()) {
            // Nothing under the chosen entry: the choice ends one level up.
            done();
            return;
        }
        target.clear();
        target.addAll(data);
        for (int i = level; i < 4; i++) chosen[i] = -1;
        tabs[level].setText("请选择");
        tabIndex = level;
        adapters[level].notifyDataSetChanged();
        updateTabsVisibility();
        updateIndicator();
    }

    private void choose(int level, int position) {
        chosen[level] = position;
        tabs[level].setText(nameOf(lists[level].get(position)));
        for (int i = level + 1; i < 4; i++) {
            chosen[i] = -1;
            lists[i].clear();
            adapters[i].notifyDataSetChanged();
        }
        adapters[level].notifyDataSetChanged();
        updateTabsVisibility();
        if (level + 1 >= mode) {
            done();
        } else if (resultListener != null) {
            if (level == 0) resultListener.onCityResult(provinces.get(position).code);
            else if (level == 1) resultListener.onCountyResult(cities.get(position).code);
            else resultListener.onHourseResult(counties.get(position).code);
        }
    }

    private void done() {
        if (positionListener != null) positionListener.selectorAreaPosition(chosen[0], chosen[1], chosen[2], chosen[3]);
        if (selectedListener != null) {
            selectedListener.onAddressSelected(chosen[0] < 0 ? null : provinces.get(chosen[0]),
                    chosen[1] < 0 ? null : cities.get(chosen[1]), chosen[2] < 0 ? null : counties.get(chosen[2]),
                    chosen[3] < 0 ? null : streets.get(chosen[3]));
        }
    }

    private boolean search(EditText searchView) {
        if (resultListener != null) resultListener.onSearchResult(searchView.getText().toString().trim(), searchView);
        return true;
    }

    private static String nameOf(Object o) {
        if (o instanceof Province) return ((Province) o).name;
        if (o instanceof City) return ((City) o).name;
        if (o instanceof County) return ((County) o).name;
        return ((Street) o).name;
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView text(String s) {
        TextView t = new TextView(getContext());
        t.setText(s);
        t.setPadding(dp(12), dp(10), dp(12), dp(10));
        return t;
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    private class LevelAdapter extends BaseAdapter {
        private final int level;

        LevelAdapter(int level) {
            this.level = level;
        }

        @Override
        public int getCount() {
            return lists[level].size();
        }

        @Override
        public Object getItem(int position) {
            return lists[level].get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView t = convertView != null ? (TextView) convertView : text("");
            t.setText(nameOf(getItem(position)));
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            t.setTextColor(position == chosen[level] ? selectedColor : unSelectedColor);
            return t;
        }
    }
}
