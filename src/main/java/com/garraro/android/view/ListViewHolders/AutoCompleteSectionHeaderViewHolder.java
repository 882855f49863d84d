/*
 * Renders a section header in the autocomplete list: an uppercased display name, an icon chosen by
 * object type, and a top divider on every header except the one at position 0. A "more" link
 * appears only for saved-search sections when the caller enables it. Tapping the link broadcasts
 * the section type locally under AUTO_COMPLETE_SECTION_TYPE.
 */
package com.garraro.android.view.ListViewHolders;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.R;
import com.garraro.android.model.UnifiedSearchObjectType;
import com.garraro.android.view.AutoCompleteSectionHeaderView;

public class AutoCompleteSectionHeaderViewHolder extends RecyclerView.ViewHolder {

    /**
     * Extra key for the section type in the "more" broadcast; receivers should read it with this
     * constant rather than rebuild the string.
     */
    public static final String AUTO_COMPLETE_SECTION_TYPE = "com.garraro.android.view.ListViewHolders.AutoCompleteRowViewHolder.AUTO_COMPLETE_SECTION_TYPE";

    AutoCompleteSectionHeaderView headerView;

    public AutoCompleteSectionHeaderViewHolder(AutoCompleteSectionHeaderView headerView) {
        super(headerView);
        this.headerView = headerView;
    }

    public void bind(final UnifiedSearchObjectType type, boolean enableMoreButton, int position) {
        // The header at adapter position 0 sits at the top of the list, so only later headers get
        // a divider above them.
        headerView.setTopDividerVisibility(position != 0);
        headerView.setTitle(type.getDisplayName().toUpperCase());
        headerView.setIcon(getDrawableIdFromTitle(type));

        final TextView moreTextView = headerView.getMoreTextView();
        // Both conditions are needed; for example, a SCHOOL header with enableMoreButton true
        // still hides the link.
        if (type.equals(UnifiedSearchObjectType.SAVED_SEARCH) && enableMoreButton) {
            moreTextView.setVisibility(View.VISIBLE);
            moreTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_SECTION_HEADER_MORE_CLICK");
                    // type is an enum, since it is switched on below, so it travels as a
                    // Serializable extra.
                    i.putExtra(AUTO_COMPLETE_SECTION_TYPE, type);
                    LocalBroadcastManager.getInstance(headerView.getContext()).sendBroadcast(i);
                }
            });
        } else {
            // Clearing the listener as well as hiding the view matters because a recycled holder
            // may last have shown a saved-search header.
            moreTextView.setOnClickListener(null);
            moreTextView.setVisibility(View.GONE);
        }

    }

    /**
     * Starts from the places icon, so any type not listed in the switch, like the listed place
     * types, gets that icon.
     */
    private int getDrawableIdFromTitle(UnifiedSearchObjectType type) {
        int drawableId = R.drawable.icon_places_auto_complete;
        switch (type) {
            case SAVED_SEARCH:
                drawableId = R.drawable.icon_saved_search_auto_complete;
                break;
            case PLACE:
            case ZIP:
            case NEIGHBORHOOD:
            case COUNTY:
            case MINOR_CIVIL_DIVISIONS:
                drawableId = R.drawable.icon_places_auto_complete;
                break;
            case NEARBY:
                drawableId = R.drawable.icon_nearby_auto_complete;
                break;
            case SCHOOL:
            case SCHOOL_DISTRICT:
                drawableId = R.drawable.icon_schools_auto_complete;
                break;
            case RECENT_SEARCH:
                drawableId = R.drawable.icon_clock_auto_complete;
                break;
            case MY_HOME:
            case PROPERTY:
                drawableId = R.drawable.icon_house_auto_complete;
                break;
        }
        return drawableId;
    }

}
