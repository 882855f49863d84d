package com.garraro.android.core.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.core.R;
import com.garraro.android.core.util.sharedSearch.SharedSearchCommentsViewHolder;

/**
 * Draws a "new comment" banner above the first unread comment in a shared-search comment list. The
 * banner is a bitmap rendered once from a TextView.
 */
public class NewCommentSharedSearchItemDecoration extends RecyclerView.ItemDecoration {
    Context context;
    RecyclerView parent;

    Drawable dividerDrawable;

    public NewCommentSharedSearchItemDecoration(Context context, RecyclerView parent){
        this.context = context;
        this.parent = parent;
    }

    @Override
    public void getItemOffsets (Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        if (viewHolder instanceof SharedSearchCommentsViewHolder) {
            SharedSearchCommentsViewHolder holder = (SharedSearchCommentsViewHolder) viewHolder;
            if (holder.isFirstUnreadComment()) {
                // Reserves space above the row equal to the banner's height, so the banner drawn
                // in onDrawOver sits in that gap instead of covering the row.
                outRect.set(0, getDividerDrawable().getIntrinsicHeight(), 0, 0);
                return;
            }
        }
        // Every other row gets a zero offset, including holders that aren't comment rows.
        outRect.set(0, 0, 0, 0);
    }

    @Override
    public void onDrawOver (Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // Index 0, the topmost attached child, is skipped here. Its offset is still applied in
        // getItemOffsets.
        for (int i = 1; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(child);
            if (viewHolder instanceof SharedSearchCommentsViewHolder) {
                SharedSearchCommentsViewHolder holder = (SharedSearchCommentsViewHolder) viewHolder;
                if (holder.isFirstUnreadComment()) {
                    Drawable divider = getDividerDrawable();
                    int height = divider.getIntrinsicHeight();
                    // The banner fills the gap reserved by getItemOffsets and ends at the child's
                    // top edge.
                    int top = child.getTop() - height;
                    int bottom = top + height;
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
        }
    }

    /**
     * Built lazily and cached. The width is fixed to the parent's measured width at first use, and
     * later width changes don't rebuild it.
     */
    private Drawable getDividerDrawable() {
        if (dividerDrawable == null) {
            TextView notificationTextView = (TextView) LayoutInflater.from(context).inflate(R.layout.shared_search_notification_textview, parent, false);
            notificationTextView.setText(R.string.shared_search_new_comment_notification);
            notificationTextView.setDrawingCacheEnabled(true);
            notificationTextView.measure(View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // The view must be laid out before buildDrawingCache so it has a size to render.
            notificationTextView.layout(0, 0, notificationTextView.getMeasuredWidth(), notificationTextView.getMeasuredHeight());
            notificationTextView.buildDrawingCache();
            dividerDrawable = new BitmapDrawable(context.getResources(), notificationTextView.getDrawingCache());
        }
        return dividerDrawable;
    }
}
