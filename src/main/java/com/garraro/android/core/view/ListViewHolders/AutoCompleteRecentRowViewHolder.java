/*
 * Binds a recent-search entity into an AutoCompleteRowView and, on tap, records an analytics
 * event, then broadcasts locally the row's title, the origin flag and the entity's search-bar
 * text, followed by the generic view-clicked action. The tracker and timing source are injected
 * once at construction and read only inside the click handler, so the completion time is taken
 * when the user taps, not when the row is bound. RecyclerView reuses holders, so bind runs once
 * per displayed position and overwrites the text and the click listener left by the previous
 * entity.
 */
package com.garraro.android.core.view.ListViewHolders;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.core.R;
import com.garraro.android.core.analytics.search.SearchBoxTracker;
import com.garraro.android.core.modules.searchData.GetSearchTiming;
import com.garraro.android.core.view.AutoCompleteRowView;
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRecentEntity;

/**
 * this class is just the set up class for {@link AutoCompleteRowView}.
 */
@Deprecated
public class AutoCompleteRecentRowViewHolder extends RecyclerView.ViewHolder {

    private final AutoCompleteRowView autoCompleteRowView;
    private final SearchBoxTracker searchBoxTracker;
    private final GetSearchTiming getSearchTiming;

    public AutoCompleteRecentRowViewHolder(final AutoCompleteRowView autoCompleteRowView,
                                           SearchBoxTracker searchBoxTracker, GetSearchTiming getSearchTiming) {
        super(autoCompleteRowView);
        this.autoCompleteRowView = autoCompleteRowView;
        this.searchBoxTracker = searchBoxTracker;
        this.getSearchTiming = getSearchTiming;
    }

    /**
     * entity is dereferenced immediately, so it must not be null.
     */
    public void bind(final AutoCompleteLegacyRecentEntity entity, final boolean fromSearchBar) {
        autoCompleteRowView.setTitle(entity.getName());
        autoCompleteRowView.setSubTitle(entity.getSubName());

        // Hide the bottom divider
        autoCompleteRowView.findViewById(R.id.auto_complete_row_bottom_divider)
                .setVisibility(View.GONE);
        // The lambda captures this bind's entity and fromSearchBar; a later bind on the recycled
        // holder installs a new listener with the new values.
        autoCompleteRowView.setOnClickListener(view -> {
            // The analytics call runs before either broadcast, so it is recorded even if a
            // receiver reacts by leaving the screen.
            searchBoxTracker.autocompleteRowClicked(entity.getRiftInfo(), fromSearchBar,
                    getSearchTiming.getSearchCompletionTime());
            final Intent autoCompleteRowClickIntent =
                    new Intent("com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_RECENT_ROW_CLICK");
            // The text extra is read from the view at click time; bind set the view's title from
            // entity.getName().
            autoCompleteRowClickIntent.putExtra("com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_RECENT_ROW_TEXT",
                    autoCompleteRowView.getTitle());
            autoCompleteRowClickIntent.putExtra("com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_IS_FROM_SEARCH_BAR",
                    fromSearchBar);
            // The search-bar text travels as its own extra beside the title, so receivers get both
            // values.
            autoCompleteRowClickIntent.putExtra(
                    "com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_RECENT_SEARCH_BAR_TEXT",
                    entity.getSearchBarText());
            LocalBroadcastManager.getInstance(autoCompleteRowView.getContext())
                    .sendBroadcast(autoCompleteRowClickIntent);

            // Sent after the row broadcast, with no extras, like the nearby holder's generic
            // click.
            final Intent viewClickedIntent =
                    new Intent("com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_VIEW_CLICKED");
            LocalBroadcastManager.getInstance(autoCompleteRowView.getContext())
                    .sendBroadcast(viewClickedIntent);
        });
    }
}
