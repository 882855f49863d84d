/*
 * Spaces out RecyclerView items with the small gap dimension: the first item gets a gap above and
 * below, later items a gap below, and the last item none.
 */
package com.garraro.android.core.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.core.R;

public class RedfinListItemDecoration extends RecyclerView.ItemDecoration {

    private final Context context;

    final Drawable recyclerViewDivider;

    public RedfinListItemDecoration(Context context) {
        this.context = context;
        recyclerViewDivider = new ColorDrawable(context.getResources().getColor(R.color.gray_semi_transparent_cover));
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        int count = state.getItemCount();


        // The last position is skipped. With three items, positions 0 and 1 get bottom gaps and
        // position 2 gets none, and a list of one item gets no gap at all.
        if (position < count-1) {
            Resources res = context.getResources();
            if (position == 0) {
                outRect.top = res.getDimensionPixelSize(R.dimen.gap_small);
            }
            outRect.bottom = res.getDimensionPixelSize(R.dimen.gap_small);
        }
    }
}
