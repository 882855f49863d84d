/*
 * Spaces RecyclerView rows by reporting offsets for each item: every row except the last gets a
 * small bottom gap, and the first row also gets that gap on top, so rows are separated with no
 * padding after the final row.
 */
package com.garraro.android.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.R;

public class RedfinListItemDecoration extends RecyclerView.ItemDecoration {

    final Drawable recyclerViewDivider;
    private final Context context;

    public RedfinListItemDecoration(Context context) {
        this.context = context;
        recyclerViewDivider = new ColorDrawable(context.getResources().getColor(R.color.gray_semi_transparent));
    }

    @Override
    public void getItemOffsets(
        @NonNull Rect outRect,
        @NonNull View view,
        @NonNull RecyclerView parent,
        @NonNull RecyclerView.State state
    ) {
        // With three items, position 0 gets top and bottom gaps, position 1 only a bottom gap, and
        // position 2 none; a single-item list gets no offsets at all.
        int itemPosition = parent.getChildLayoutPosition(view);
        if (itemPosition < state.getItemCount() - 1) {
            Resources resources = context.getResources();
            if (itemPosition == 0) {
                outRect.top = resources.getDimensionPixelSize(R.dimen.gap_small);
            }
            outRect.bottom = resources.getDimensionPixelSize(R.dimen.gap_small);
        }
    }
}
