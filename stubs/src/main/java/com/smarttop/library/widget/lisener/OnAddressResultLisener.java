// Stand-in for the smarttop address selector (not served): asks the app for a level's entries (search, then the level under a chosen code).
package com.smarttop.library.widget.lisener;

import android.widget.EditText;

public interface OnAddressResultLisener {
    void onSearchResult(String text, EditText searchView);

    void onCityResult(String provinceCode);

    void onCountyResult(String cityCode);

    void onHourseResult(String countyCode);
}
