// Stand-in for the HBanner library (not served): click on the page at position.
package com.lake.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
