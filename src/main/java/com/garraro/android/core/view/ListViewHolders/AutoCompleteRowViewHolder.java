/*
 * Shows one autocomplete suggestion in a search list and reports taps on it. bind copies the row
 * entity's title, subtitle, bubble value and status flags into the AutoCompleteRowView, and hides
 * the bottom divider on the last row. It then installs a click listener that fires in a fixed
 * order: the detailed row-click local broadcast, an extras-free "view clicked" broadcast, the
 * search-box tracking calls, and finally a HomeSearchResultsClickEvent on the event bus. The
 * tracker and the two search-data modules are injected through the constructor and are read only
 * when a click happens.
 */
package com.garraro.android.core.view.ListViewHolders;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.core.R;
import com.garraro.android.core.analytics.search.SearchBoxTracker;
import com.garraro.android.core.model.events.HomeSearchResultsClickEvent;
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo;
import com.garraro.android.core.modules.searchData.GetSearchTiming;
import com.garraro.android.core.util.EventBusUtil;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.view.AutoCompleteRowView;
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRowEntity;

@Deprecated
public class AutoCompleteRowViewHolder extends RecyclerView.ViewHolder {
    /**
     * Extra keys for the row-click intent. Receivers look up the extras by these exact strings, so
     * changing a value breaks them even though the code still compiles.
     */
    public final static String AUTOCOMPLETE_ROW_ID               = "com.garraro.android.core.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_ID";
    public final static String AUTOCOMPLETE_ROW_TYPE               = "com.garraro.android.core.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_TYPE";
    public final static String AUTOCOMPLETE_ROW_SEARCH_QUERY               = "com.garraro.android.core.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_SEARCH_QUERY";
    public final static String AUTOCOMPLETE_ROW_URL               = "com.garraro.android.core.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_URL";
    public final static String AUTOCOMPLETE_ROW_IS_ACTIVE               = "com.garraro.android.core.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_IS_ACTIVE";
    public final static String AUTOCOMPLETE_ROW_SAVED_SEARCH_QUERY_STRING =
            "com.garraro.android.core.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_SAVED_SEARCH_QUERY_STRING";
    public final static String AUTOCOMPLETE_ROW_SAVED_SEARCH_REGION_IDS = "com.garraro.android.core.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_SAVED_SEARCH_REGION_IDS";
    public final static String AUTOCOMPLETE_ROW_IS_INVALID_REGION_FOR_MULTI_REGION_SEARCH =
            "com.garraro.android.core.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_IS_INVALID_REGION_FOR_MULTI_REGION_SEARCH";

    /**
     * Package-private and set once in the constructor. It is the same view passed to super, so
     * itemView and rowView are one object.
     */
    AutoCompleteRowView rowView;

    private final SearchBoxTracker searchBoxTracker;
    private final GetSearchTiming getSearchTiming;
    private final GetSearchMarketInfo getSearchMarketInfo;

    public AutoCompleteRowViewHolder(AutoCompleteRowView rowView, SearchBoxTracker searchBoxTracker, GetSearchTiming getSearchTiming, GetSearchMarketInfo getSearchMarketInfo) {
        super(rowView);
        this.rowView = rowView;
        this.searchBoxTracker = searchBoxTracker;
        this.getSearchTiming = getSearchTiming;
        this.getSearchMarketInfo = getSearchMarketInfo;
    }

    /**
     * Both flags come from the entity's two booleans. For active=true, invalid=true both are true;
     * for active=false, invalid=false only disimissDialog is true; for active=true, invalid=false
     * both are false. showNotifyText gets the pair.
     */
    public void bind(final AutoCompleteLegacyRowEntity rowEntity, final boolean fromSearchBar) {
        final boolean disimissDialog =
                !rowEntity.isActive() || rowEntity.isInvalidRegionForMultiRegionSearch();
        final boolean showWarning = rowEntity.isInvalidRegionForMultiRegionSearch() && rowEntity.isActive();

        rowView.setTitle(rowEntity.getName());
        rowView.setSubTitle(rowEntity.getSubName());
        rowView.setJewelValue(rowEntity.getNotificationBubbleValue());
        rowView.showNotifyText(disimissDialog, showWarning);
        // The divider is looked up on every bind rather than cached, and it is set both ways each
        // time. A recycled holder that was once the last row gets its divider back.
        View divider = rowView.findViewById(R.id.auto_complete_row_bottom_divider);
        divider.setVisibility((rowEntity.isLastRow() ? View.GONE : View.VISIBLE));

        // The listener captures this bind's rowEntity and fromSearchBar. Each bind replaces the
        // previous listener, so a recycled row always reports the entity it currently shows.
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action string has to match the filter the receiving component registers with
                // LocalBroadcastManager. If it doesn't, the broadcast is simply not delivered.
                Intent i = new Intent("com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_ROW_CLICK");
                // The row name is sent as the search query, so the query the receiver sees is the
                // displayed title.
                i.putExtra(AUTOCOMPLETE_ROW_TYPE, rowEntity.getType());
                i.putExtra(AUTOCOMPLETE_ROW_URL, rowEntity.getUrl());
                i.putExtra(AUTOCOMPLETE_ROW_ID, rowEntity.getId());
                i.putExtra("com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_IS_FROM_SEARCH_BAR", fromSearchBar);
                i.putExtra(AUTOCOMPLETE_ROW_SEARCH_QUERY, rowEntity.getName());
                // Region ids and the query string are put only when they are non-empty. Receivers
                // must treat a missing extra as "none" and not expect an empty value.
                if (!Util.isEmpty(rowEntity.getSavedSearchRegionIds())) {
                    i.putExtra(
                            AUTOCOMPLETE_ROW_SAVED_SEARCH_REGION_IDS,
                            rowEntity.getSavedSearchRegionIds()
                    );
                }
                if (!StringUtil.isNullOrEmpty(rowEntity.getQueryString())) {
                    i.putExtra(AUTOCOMPLETE_ROW_SAVED_SEARCH_QUERY_STRING, rowEntity.getQueryString());
                }
                // Both flags are always sent, so the receiver can repeat the dismiss and warning
                // logic from bind.
                i.putExtra(AUTOCOMPLETE_ROW_IS_ACTIVE, rowEntity.isActive());
                i.putExtra(
                        AUTOCOMPLETE_ROW_IS_INVALID_REGION_FOR_MULTI_REGION_SEARCH,
                        rowEntity.isInvalidRegionForMultiRegionSearch()
                );
                // The local broadcast is delivered only inside this app's process, and it is sent
                // before tracking and the event-bus post.
                LocalBroadcastManager.getInstance(rowView.getContext()).sendBroadcast(i);
                // This second broadcast has no extras. It signals only that some row was tapped.
                Intent viewClickedIntent = new Intent("com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_VIEW_CLICKED");
                LocalBroadcastManager.getInstance(rowView.getContext()).sendBroadcast(viewClickedIntent);
                // The search completion time is read at click time, not when the row was bound.
                searchBoxTracker.autocompleteRowClicked(
                        rowEntity.getRiftInfo(),
                        fromSearchBar,
                        getSearchTiming.getSearchCompletionTime()
                );

                // The region-too-far event is sent only for entities flagged invalid for
                // multi-region search, whether they are active or not.
                if (rowEntity.isInvalidRegionForMultiRegionSearch()) {
                    searchBoxTracker.regionTooFarClick(
                            rowEntity.getMarket(),
                            getSearchMarketInfo.getLastUsedBusinessMarketId()
                    );
                }
                // The event bus post comes last and carries the whole entity and fromSearchBar.
                EventBusUtil.postEvent(new HomeSearchResultsClickEvent(rowEntity, fromSearchBar));
            }
        });
    }
}
