/*
 * Binds a section header in the autocomplete list: it sets the title from the type's display name
 * and an icon chosen by section type, and shows a top divider on every section except index 0.
 * Only a saved-search header with location suggestion enabled shows a clickable "more" view.
 * Tapping it sends a local broadcast carrying the section type.
 */
package com.garraro.android.core.view.ListViewHolders;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.core.R;
import com.garraro.android.core.model.UnifiedSearchObjectType;
import com.garraro.android.core.view.AutoCompleteSectionHeaderView;

public class AutoCompleteSectionHeaderViewHolder extends RecyclerView.ViewHolder {
    /**
     * Extra key under which the header's UnifiedSearchObjectType goes into the "more" click
     * intent. The receiver must use this same string.
     */
    public final static String AUTO_COMPLETE_SECTION_TYPE               = "com.garraro.android.core.view.ListViewHolders.AutoCompleteRowViewHolder.AUTO_COMPLETE_SECTION_TYPE";

    AutoCompleteSectionHeaderView headerView;

    public AutoCompleteSectionHeaderViewHolder(AutoCompleteSectionHeaderView headerView) {
        super(headerView);
        this.headerView = headerView;
    }

    /**
     * sectionNum is the header's position among sections. Any value other than 0 shows the top
     * divider.
     */
    public void bind(UnifiedSearchObjectType sectionType, boolean shouldSuggestLocation, int sectionNum) {
        // The first section has no top divider
        headerView.setTopDividerVisibility(sectionNum != 0);
        // Determine the title text
        String title = sectionType.getDisplayName();

        // Set the title text
        headerView.setTitle(title);
        // The icon comes from the section type, not from the title string.
        headerView.setIcon(getDrawableIdFromTitle(sectionType));

        TextView moreTextView = headerView.getMoreTextView();
        // Both conditions must hold. A SAVED_SEARCH header with shouldSuggestLocation false hides
        // the "more" view like any other type.
        if (sectionType.equals(UnifiedSearchObjectType.SAVED_SEARCH) && shouldSuggestLocation ){
            moreTextView.setVisibility(View.VISIBLE);
            moreTextView.setOnClickListener((v) -> {
                Intent i = new Intent("com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_SECTION_HEADER_MORE_CLICK");
                // The enum goes in as a Serializable extra, so the receiver reads it back with the
                // same key.
                i.putExtra(AUTO_COMPLETE_SECTION_TYPE, sectionType);
                LocalBroadcastManager.getInstance(headerView.getContext()).sendBroadcast(i);
            });
        } else {
            // The listener is cleared as well as hidden, because holders are recycled. Otherwise a
            // header rebound to another type would keep a stale saved-search click handler.
            moreTextView.setOnClickListener(null);
            moreTextView.setVisibility(View.GONE);
        }
    }

    /**
     * SCHOOL and SCHOOL_DISTRICT share one icon. So do PROPERTY and MY_HOME, and AGENT and
     * REGION_AGENT. Any type not listed falls through to the map pin.
     */
    private int getDrawableIdFromTitle(UnifiedSearchObjectType sectionType) {
        switch (sectionType) {
            case SAVED_SEARCH:
                return R.drawable.icon_saved_search_auto_complete;
            case NEARBY:
                return R.drawable.icon_nearby_auto_complete;
            case SCHOOL:
            case SCHOOL_DISTRICT:
                return com.garraro.android.uikit.R.drawable.bp_schools_filled;
            case RECENT_SEARCH:
                return com.garraro.android.uikit.R.drawable.bp_clock_filled;
            case PROPERTY:
            case MY_HOME:
                return com.garraro.android.uikit.R.drawable.bp_house_filled;
            case AGENT:
            case REGION_AGENT:
                return com.garraro.android.uikit.R.drawable.bp_agent_filled;
            default:
                return com.garraro.android.uikit.R.drawable.bp_map_pin_filled;
        }
    }
}
