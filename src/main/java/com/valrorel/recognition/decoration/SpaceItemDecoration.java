/*
 * Sets per-item offsets so that every column gap and outer edge gets the same horizontal space,
 * and the first row gets a top gap.
 */
package com.valrorel.recognition.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps for a grid of spanCount columns: horizontal between columns, vertical between rows.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontal;
    private final int vertical;

    public SpaceItemDecoration(int spanCount, int horizontal, int vertical) {
        this.spanCount = spanCount;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each column's left and right parts add up to one full gap. With spanCount 3 and
        // horizontal 30: column 0 gets left 30 and right 10, column 1 gets 20 and 20, column 2
        // gets 10 and 30. Each inner gap is then 10+20=30. Integer division truncates uneven
        // shares.
        outRect.left = horizontal - column * horizontal / spanCount;
        outRect.right = (column + 1) * horizontal / spanCount;
        // Only the first row gets a top offset; every item gets the bottom one, which spaces the
        // rows.
        outRect.top = position < spanCount ? vertical : 0;
        outRect.bottom = vertical;
    }
}
