// Stand-in for TwinklingRefreshLayout (not served): a FrameLayout where pulling down at the top refreshes and pulling up at the bottom loads more.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * No header or footer is drawn and the content does not follow the finger; a pull past 48dp only
 * calls the listener when the finger lifts. TwinklingRefreshLayout instead shows an animated
 * header or footer while pulling and refreshing.
 */
public class TwinklingRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh(TwinklingRefreshLayout layout);

        void onLoadMore(TwinklingRefreshLayout layout);
    }

    private OnRefreshListener listener;
    private boolean enableRefresh = true, enableLoadmore = true, refreshing, loadingMore;
    private float downY;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void startRefresh() {
        if (enableRefresh && !refreshing) {
            refreshing = true;
            if (listener != null) listener.onRefresh(this);
        }
    }

    public void startLoadMore() {
        if (enableLoadmore && !loadingMore) {
            loadingMore = true;
            if (listener != null) listener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        refreshing = false;
    }

    public void finishLoadmore() {
        loadingMore = false;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && getChildCount() > 0) {
            float dy = e.getY() - downY;
            View child = getChildAt(0);
            return dy > threshold() && enableRefresh && !child.canScrollVertically(-1)
                    || dy < -threshold() && enableLoadmore && !child.canScrollVertically(1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = e.getY() - downY;
            if (dy > threshold()) startRefresh();
            else if (dy < -threshold()) startLoadMore();
        }
        return true;
    }

    private float threshold() {
        return 48 * getResources().getDisplayMetrics().density;
    }
}
