/*
 * Inflates an auto-complete section header and offers setters for its title, icon and top divider,
 * plus access to its more-text view.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garraro.android.core.R;

/**
 * Auto complete section header.
 */
public class AutoCompleteSectionHeaderView extends RelativeLayout {
    /**
     * Package-visible child views, assigned once in setUpView.
     */
    TextView titleView;
    TextView moreTextView;
    ImageView icon;
    View topDivider;

    public AutoCompleteSectionHeaderView(Context context) {
        super(context);
        setUpView();
    }

    public AutoCompleteSectionHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpView();
    }

    private void setUpView() {
        LayoutInflater.from(getContext()).inflate(R.layout.auto_complete_section_header_bp, this, true);
        titleView = findViewById(R.id.auto_complete_section_header_title);
        moreTextView = findViewById(R.id.auto_complete_section_header_more_text);
        icon = findViewById(R.id.auto_complete_section_header_icon);
        topDivider = findViewById(R.id.auto_complete_section_header_top_divider);
    }

    public void setTitle(String strValue) {
        titleView.setText(strValue);
    }

    /**
     * resID must be a drawable resource id; it is passed straight to the ImageView.
     */
    public void setIcon(int resID) {
        icon.setImageResource(resID);
    }

    public TextView getMoreTextView() {
        return moreTextView;
    }

    /**
     * Returns null when the layout supplied no title view; otherwise returns the current text as a
     * String.
     */
    public String getTitle() {
        return titleView == null ? null : titleView.getText().toString();
    }

    /**
     * Hiding uses GONE, so the divider's space collapses instead of leaving a gap.
     */
    public void setTopDividerVisibility(boolean visible) {
        if (visible) {
            topDivider.setVisibility(VISIBLE);
        } else {
            topDivider.setVisibility(GONE);
        }
    }
}
