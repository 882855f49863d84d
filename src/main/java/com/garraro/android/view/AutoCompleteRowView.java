/*
 * Builds one autocomplete suggestion row by inflating auto_complete_row into itself and caching
 * its title, subtitle, jewel, notify text and divider views. Callers then fill the row through the
 * setters. The jewel hides when given no value, and the notify text switches between a
 * multi-region message with a colored link suffix and an inactive-region message colored in full.
 */
package com.garraro.android.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garraro.android.R;
import com.garraro.android.util.StringUtil;

public class AutoCompleteRowView extends RelativeLayout
{
    TextView titleView;
    TextView subTitleView;
    TextView jewelView;
    TextView notifyView;
    View divider;

    public AutoCompleteRowView(Context context) {
        super(context);
        setUpView();
    }

    @SuppressWarnings("UnusedDeclaration")
    public AutoCompleteRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpView();
    }

    private void setUpView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflation must come before the lookups below, which search the views just attached to
        // this layout.
        inflater.inflate(R.layout.auto_complete_row, this, true);

        titleView = findViewById(R.id.auto_complete_row_title);
        subTitleView = findViewById(R.id.auto_complete_row_sub_title);
        jewelView = findViewById(R.id.auto_complete_jewel_text);
        notifyView = findViewById(R.id.auto_complete_notify_text);
        divider = findViewById(R.id.auto_complete_row_bottom_divider);
    }

    public View getDivider() {
        return divider;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Reads back whatever text the view currently shows, so it reflects the last setTitle call or
     * the layout's default text.
     */
    public String getTitle() {
        return titleView.getText().toString();
    }

    public void setSubTitle(String subTitle) {
        subTitleView.setText(subTitle);
    }

    public String getSubTitle() {
        return subTitleView.getText().toString();
    }

    // Shows the jewel text, or hides it when there is no value.
    public void setJewelValue(String jewelValue) {
        // If the layout held no jewel view, the call is skipped without effect.
        if (jewelView != null) {
            if (!StringUtil.isNullOrEmpty(jewelValue)) {
                jewelView.setText(jewelValue);
                jewelView.setVisibility(VISIBLE);
            } else {
                jewelView.setVisibility(GONE);
            }
        }
    }

    /**
     * Visibility follows shouldShow, but the text is rebuilt on every call, even when the view is
     * hidden. In the multi-region case the result is the prefix string, a space, then the link
     * suffix drawn in redfin_blue; otherwise the whole inactive-region string is drawn in that
     * color.
     */
    public void showNotifyText(boolean shouldShow, boolean isMultiRegion) {
        notifyView.setVisibility(shouldShow ? VISIBLE : GONE);
        Resources resources = getContext().getResources();
        int color = resources.getColor(R.color.redfin_blue);
        if (isMultiRegion) {
            String notifyString = resources.getString(R.string.multi_region_search_autocomplete_prefix);
            SpannableStringBuilder notifyText = SpannableStringBuilder.valueOf(notifyString + " ");

            String linkString = resources.getString(R.string.multi_region_search_autocomplete_link_suffix);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            // Flag 0 passes no span flags, and the color span covers only the appended suffix, not
            // the prefix before it.
            notifyText.append(linkString, foregroundColorSpan, 0);
            notifyView.setText(notifyText);
        } else {
            SpannableStringBuilder notifyText = new SpannableStringBuilder();
            String linkString = resources.getString(R.string.autocomplete_inactive_region_text);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            notifyText.append(linkString, foregroundColorSpan, 0);
            notifyView.setText(notifyText);
        }
    }
}
