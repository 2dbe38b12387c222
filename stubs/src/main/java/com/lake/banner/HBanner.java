// Stand-in for the HBanner image/video banner (not served): shows one page at a time through the app's ImageLoader, moves on after the page's time, reports clicks.
package com.lake.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lake.banner.listener.OnBannerListener;
import com.lake.banner.loader.ImageLoader;
import com.lake.banner.loader.ViewItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Every page, video ones included, goes through the ImageLoader into one ImageView with no page
 * animation, and the animation, style, cache, gravity, title and scroll setters do nothing; the
 * HBanner library plays video pages and applies those settings.
 */
public class HBanner extends FrameLayout {
    private final ImageView imageView;
    private final List<ViewItemBean> items = new ArrayList<>();
    private final Runnable next = () -> show(getCurrentItem() + 1);
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private boolean started;
    private int current;

    public HBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (listener != null && !items.isEmpty()) listener.OnBannerClick(current);
        });
    }

    public HBanner setViews(List<ViewItemBean> views) {
        items.clear();
        items.addAll(views);
        return this;
    }

    public HBanner setBannerAnimation(Transformer transformer) { return this; }

    public HBanner setBannerStyle(int style) { return this; }

    public HBanner setCache(boolean cache) { return this; }

    public HBanner setCachePath(String path) { return this; }

    public HBanner setVideoGravity(int gravity) { return this; }

    public HBanner setImageGravity(int gravity) { return this; }

    public HBanner setPageBackgroundColor(int color) {
        setBackgroundColor(color);
        return this;
    }

    public HBanner setShowTitle(boolean show) { return this; }

    public HBanner setImageLoader(ImageLoader loader) {
        this.imageLoader = loader;
        return this;
    }

    public HBanner setViewPagerIsScroll(boolean scroll) { return this; }

    public HBanner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        started = true;
        show(0);
    }

    public void update(List<ViewItemBean> views) {
        setViews(views);
        if (started) show(0);
    }

    public int getCurrentItem() {
        return current;
    }

    public List<ViewItemBean> getItems() {
        return items;
    }

    private void show(int position) {
        removeCallbacks(next);
        if (items.isEmpty()) return;
        current = position % items.size();
        ViewItemBean item = items.get(current);
        if (imageLoader != null) imageLoader.displayImage(getContext(), item.url, imageView);
        if (items.size() > 1) postDelayed(next, item.time);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) show(current);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
