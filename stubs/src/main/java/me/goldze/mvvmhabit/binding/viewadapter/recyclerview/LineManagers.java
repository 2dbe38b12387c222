// Stand-in for MVVMHabit (not served): divider lines between RecyclerView items. horizontal() draws
// a line under each item (for vertical lists), vertical() one right of each item; the size is in dp.
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LineManagers {
    private static final int LINE_COLOR = 0xFFEEEEEE;

    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    public static LineManagerFactory horizontal() {
        return horizontal(1);
    }

    public static LineManagerFactory horizontal(final int sizeDp) {
        return recyclerView -> new DividerLine(true, dp(recyclerView, sizeDp));
    }

    public static LineManagerFactory vertical(final int sizeDp) {
        return recyclerView -> new DividerLine(false, dp(recyclerView, sizeDp));
    }

    private static int dp(View view, int dp) {
        return Math.max(1, Math.round(dp * view.getResources().getDisplayMetrics().density));
    }

    private static class DividerLine extends RecyclerView.ItemDecoration {
        private final boolean horizontal;
        private final int size;
        private final Paint paint = new Paint();

        DividerLine(boolean horizontal, int size) {
            this.horizontal = horizontal;
            this.size = size;
            paint.setColor(LINE_COLOR);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (horizontal) {
                outRect.set(0, 0, 0, size);
            } else {
                outRect.set(0, 0, size, 0);
            }
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (horizontal) {
                    c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
                } else {
                    c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
                }
            }
        }
    }
}
