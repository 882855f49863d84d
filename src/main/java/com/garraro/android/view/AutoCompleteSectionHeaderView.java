/*
 * Inflates the auto_complete_section_header layout into this view and offers setters for a
 * section's title, icon and top divider, plus direct access to its "more" text view.
 */
package com.garraro.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garraro.android.R;

public class AutoCompleteSectionHeaderView extends RelativeLayout {
    TextView titleView;
    ImageView icon;
    TextView moreTextView;
    View topDivider;

    public AutoCompleteSectionHeaderView(Context context) {
        super(context);
        setUpView();
    }

    @SuppressWarnings("UnusedDeclaration")
    public AutoCompleteSectionHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpView();
    }

    private void setUpView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.auto_complete_section_header, this, true);
        titleView = (TextView) findViewById(R.id.auto_complete_section_header_title);
        moreTextView = (TextView) findViewById(R.id.auto_complete_section_header_more_text);
        icon = (ImageView) findViewById(R.id.auto_complete_section_header_icon);
        topDivider = findViewById(R.id.auto_complete_section_header_top_divider);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Takes a drawable resource id, not a drawable.
     */
    public void setIcon(int icon) {
        this.icon.setImageResource(icon);
    }

    /**
     * Returned as-is so callers can set its text, visibility or click handling themselves.
     */
    public TextView getMoreTextView() {
        return moreTextView;
    }

    public String getTitle() {
        // Returns null rather than throwing if the title view was not found in the layout.
        return titleView == null ? null : titleView.getText().toString();
    }

    public void setTopDividerVisibility(boolean shouldShow) {
        // GONE, unlike INVISIBLE, also frees the divider's space, so a header without a divider
        // lays out shorter.
        if (shouldShow) {
            topDivider.setVisibility(VISIBLE);
        } else {
            topDivider.setVisibility(GONE);
        }
    }
}
