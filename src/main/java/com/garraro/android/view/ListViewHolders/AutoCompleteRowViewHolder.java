/*
 * Shows one autocomplete suggestion row and reports a tap through four channels: a detailed local
 * broadcast, a generic "view clicked" broadcast, SearchBoxTracker analytics and an EventBus event.
 * bind derives two notice flags from the entity's active and multi-region validity state. It then
 * sets the text, badge, notice and divider, and installs a listener that captures the entity and
 * fromSearchBar. The public constants are the extra keys under which the row-click intent carries
 * entity fields, so receivers must read with these same constants.
 */
package com.garraro.android.view.ListViewHolders;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.R;
import com.garraro.android.analytics.search.SearchBoxTracker;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.feature.solr.model.AutoCompleteRowEntity;
import com.garraro.android.model.events.HomeSearchResultsClickEvent;
import com.garraro.android.util.EventBusUtil;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.Util;
import com.garraro.android.view.AutoCompleteRowView;

public class AutoCompleteRowViewHolder extends RecyclerView.ViewHolder {

    public static final String AUTOCOMPLETE_ROW_TYPE = "com.garraro.android.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_TYPE";
    public static final String AUTOCOMPLETE_ROW_URL = "com.garraro.android.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_URL";
    public static final String AUTOCOMPLETE_ROW_ID = "com.garraro.android.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_ID";
    public static final String AUTOCOMPLETE_ROW_SAVED_SEARCH_REGION_IDS = "com.garraro.android.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_SAVED_SEARCH_REGION_IDS";
    public static final String AUTOCOMPLETE_ROW_SAVED_SEARCH_QUERY_STRING = "com.garraro.android.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_SAVED_SEARCH_QUERY_STRING";
    public static final String AUTOCOMPLETE_ROW_SEARCH_QUERY = "com.garraro.android.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_SEARCH_QUERY";
    public static final String AUTOCOMPLETE_ROW_IS_ACTIVE = "com.garraro.android.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_IS_ACTIVE";
    public static final String AUTOCOMPLETE_ROW_IS_INVALID_REGION_FOR_MULTI_REGION_SEARCH = "com.garraro.android.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_IS_INVALID_REGION_FOR_MULTI_REGION_SEARCH";

    /**
     * The wrapped row view; it is also the itemView and supplies the Context for broadcasts.
     */
    AutoCompleteRowView rowView;

    private final SearchBoxTracker searchBoxTracker;
    private final HomeSearchUseCase homeSearchUseCase;

    public AutoCompleteRowViewHolder(AutoCompleteRowView rowView, SearchBoxTracker searchBoxTracker,
                                     HomeSearchUseCase homeSearchUseCase) {
        super(rowView);
        this.rowView = rowView;
        this.searchBoxTracker = searchBoxTracker;
        this.homeSearchUseCase = homeSearchUseCase;
    }

    public void bind(final AutoCompleteRowEntity rowEntity, final boolean fromSearchBar) {

        // Cases: inactive and valid gives cannot-select only; active and invalid gives both flags;
        // inactive and invalid gives cannot-select only; active and valid gives neither.
        boolean showCannotSelect = !rowEntity.isActive() || rowEntity.isInvalidRegionForMultiRegionSearch();
        boolean showRegionTooFar = rowEntity.isInvalidRegionForMultiRegionSearch() && rowEntity.isActive();

        rowView.setTitle(rowEntity.getName());
        rowView.setSubTitle(rowEntity.getSubName());
        rowView.setJewelValue(rowEntity.getNotificationBubbleValue());
        rowView.showNotifyText(showCannotSelect, showRegionTooFar);

        View bottomDivider = rowView.findViewById(R.id.auto_complete_row_bottom_divider);
        // Set both ways on every bind because recycled holders keep the last visibility; only the
        // last row drops its divider.
        bottomDivider.setVisibility(rowEntity.isLastRow() ? View.GONE : View.VISIBLE);

        rowView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener does not block rows flagged as cannot-select; the IS_ACTIVE and
                // IS_INVALID extras let receivers decide how to handle them.
                Intent i = new Intent("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_ROW_CLICK");
                i.putExtra(AUTOCOMPLETE_ROW_TYPE, rowEntity.getType());
                i.putExtra(AUTOCOMPLETE_ROW_URL, rowEntity.getUrl());
                i.putExtra(AUTOCOMPLETE_ROW_ID, rowEntity.getId());
                i.putExtra("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_IS_FROM_SEARCH_BAR", fromSearchBar);
                i.putExtra(AUTOCOMPLETE_ROW_SEARCH_QUERY, rowEntity.getName());

                // Both optional extras are left out when empty, so receivers must cope with them
                // being absent from the intent.
                if (!Util.isEmpty(rowEntity.getSavedSearchRegionIds())) {
                    i.putExtra(AUTOCOMPLETE_ROW_SAVED_SEARCH_REGION_IDS, rowEntity.getSavedSearchRegionIds());
                }

                if (!StringUtil.isNullOrEmpty(rowEntity.getQueryString())) {
                    i.putExtra(AUTOCOMPLETE_ROW_SAVED_SEARCH_QUERY_STRING, rowEntity.getQueryString());
                }

                i.putExtra(AUTOCOMPLETE_ROW_IS_ACTIVE, rowEntity.isActive());
                i.putExtra(AUTOCOMPLETE_ROW_IS_INVALID_REGION_FOR_MULTI_REGION_SEARCH, rowEntity.isInvalidRegionForMultiRegionSearch());

                LocalBroadcastManager.getInstance(rowView.getContext()).sendBroadcast(i);

                Intent viewIntent = new Intent("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_VIEW_CLICKED");
                LocalBroadcastManager.getInstance(rowView.getContext()).sendBroadcast(viewIntent);

                // Analytics are recorded only after both broadcasts have been queued, with the
                // completion time read at click time.
                searchBoxTracker.autocompleteRowClicked(rowEntity.getRiftInfo(), fromSearchBar,
                        homeSearchUseCase.getSearchCompletionTime());

                // Fires for every invalid-region row, including inactive ones where
                // showRegionTooFar was false.
                if (rowEntity.isInvalidRegionForMultiRegionSearch()) {
                    searchBoxTracker.regionTooFarClick(rowEntity.getMarket(), homeSearchUseCase.getLastUsedBusinessMarketId());
                }

                // Posted last, carrying the whole entity rather than selected fields.
                EventBusUtil.postEvent(new HomeSearchResultsClickEvent(rowEntity, fromSearchBar));
            }
        });
    }

}
