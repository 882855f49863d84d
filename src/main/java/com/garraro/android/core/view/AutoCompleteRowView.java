/*
 * Fills an auto-complete row layout and exposes setters for its title, subtitle, an optional jewel
 * badge and a notice text. Each constructor inflates the layout and caches the child views once.
 * The setters then write straight into those cached views.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garraro.android.core.R;
import com.garraro.android.core.util.StringUtil;

/**
 * Auto complete row.
 */
public class AutoCompleteRowView extends RelativeLayout {
    /**
     * Package-visible so other classes in this package can reach the child views.
     */
    TextView titleView;
    TextView subTitleView;
    View divider;
    TextView jewelView;
    TextView notifyView;

    public AutoCompleteRowView(Context context) {
        super(context);
        setUpView();
    }

    public AutoCompleteRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpView();
    }

    private void setUpView() {
        LayoutInflater.from(getContext()).inflate(R.layout.auto_complete_row_bp, this, true);
        titleView = findViewById(R.id.auto_complete_row_title);
        subTitleView = findViewById(R.id.auto_complete_row_sub_title);
        jewelView = findViewById(R.id.auto_complete_jewel_text);
        notifyView = findViewById(R.id.auto_complete_notify_text);
        divider = findViewById(R.id.auto_complete_row_bottom_divider);

    }

    public View getDivider() {
        return this.divider;
    }

    public void setTitle(String strValue) {
        titleView.setText(strValue);
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    public void setSubTitle(String strValue) {
        subTitleView.setText(strValue);
    }

    public String getSubTitle() {
        return subTitleView.getText().toString();
    }

    public void setJewelValue(String strValue) {
        // jewelView is checked for null, so layouts without the jewel id are tolerated; a null or
        // empty value hides the badge instead of showing blank text.
        if (jewelView != null) {
            if (!StringUtil.isNullOrEmpty(strValue)) {
                jewelView.setText(strValue);
                jewelView.setVisibility(VISIBLE);
            } else {
                jewelView.setVisibility(GONE);
            }
        }
    }

    /**
     * @param isVisible boolean
     * @param isUnlinked shows the multi-region link text instead of the inactive region text
     */
    public void showNotifyText(boolean isVisible, boolean isUnlinked) {
        // Visibility is applied first, and the text is rebuilt on every call, even when isVisible
        // is false.
        notifyView.setVisibility(isVisible ? VISIBLE : GONE);
        Resources resources = getContext().getResources();
        int color = resources.getColor(R.color.redfin_blue);
        if (isUnlinked) {
            // Unlinked case: the prefix plus a space stays in the default color, and only the
            // appended suffix gets the color span.
            SpannableStringBuilder spannableStringBuilder = SpannableStringBuilder.valueOf(resources.getString(R.string.multi_region_search_autocomplete_prefix) + " ");
            spannableStringBuilder.append(resources.getString(R.string.multi_region_search_autocomplete_link_suffix), new ForegroundColorSpan(color), 0);
            notifyView.setText(spannableStringBuilder);
        } else {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // Inactive case: the whole message is colored, since it is the only text appended, and
            // it carries the span.
            spannableStringBuilder.append(resources.getString(R.string.autocomplete_inactive_region_text), new ForegroundColorSpan(color), 0);
            notifyView.setText(spannableStringBuilder);
        }
    }
}
