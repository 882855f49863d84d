package com.garraro.android.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.R;
import com.garraro.android.util.sharedSearch.SharedSearchCommentsViewHolder;

/**
 * Marks the first unread comment by reserving space above its row and drawing a text banner,
 * rendered to a bitmap, into that space.
 */
public class NewCommentSharedSearchItemDecoration extends RecyclerView.ItemDecoration {
    Context context;
    Drawable dividerDrawable;
    RecyclerView parent;

    public NewCommentSharedSearchItemDecoration(Context context, RecyclerView parent){
        this.context = context;
        this.parent = parent;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);

        if (viewHolder instanceof SharedSearchCommentsViewHolder &&
                ((SharedSearchCommentsViewHolder) viewHolder).isFirstUnreadComment()) {
            // The top inset equals the banner's height so the banner fits without overlapping the
            // row; every other row gets no inset.
            outRect.set(0, getDividerDrawable().getIntrinsicHeight(), 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int dividerLeft = parent.getPaddingLeft();
        int dividerRight = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 1; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(child);

            if (viewHolder instanceof SharedSearchCommentsViewHolder &&
                    ((SharedSearchCommentsViewHolder) viewHolder).isFirstUnreadComment()) {
                Drawable dividerDrawable = getDividerDrawable();
                int dividerHeight = dividerDrawable.getIntrinsicHeight();

                // The banner fills the inset reserved in getItemOffsets, ending at the child's
                // top; e.g. a child top of 300 and a height of 48 give bounds 252 to 300.
                int dividerTop = child.getTop() - dividerHeight;
                int dividerBottom = dividerTop + dividerHeight;

                dividerDrawable.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
                dividerDrawable.draw(c);
            }
        }
    }

    /**
     * Built once and cached, sized to the parent's measured width at the first call; later width
     * changes do not rebuild it.
     */
    private Drawable getDividerDrawable() {
        if (dividerDrawable == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            TextView textView = (TextView) layoutInflater.inflate(
                    R.layout.shared_search_notification_textview,
                    this.parent, false);
            textView.setText(R.string.shared_search_new_comment_notification);
            // getDrawingCache only returns the bitmap when the cache is enabled and built, so this
            // must come before buildDrawingCache.
            textView.setDrawingCacheEnabled(true);

            // The view needs dimensions. If the view covers the parent's width, it will expand to fit
            // additional text in 2 lines or more.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            textView.measure(widthSpec, heightSpec);
            // Without a layout pass the view has zero bounds and the cached bitmap would be empty.
            textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
            textView.buildDrawingCache();

            dividerDrawable = new BitmapDrawable(context.getResources(), textView.getDrawingCache());
        }
        return dividerDrawable;
    }
}
