// Stand-in for the HBanner library (not served): one page, type 0 video / 1 image, its url and how long it stays (ms).
package com.lake.banner.loader;

public class ViewItemBean {
    public final int type;
    public final String url;
    public final int time;

    public ViewItemBean(int type, String url, int time) {
        this.type = type;
        this.url = url;
        this.time = time;
    }
}
