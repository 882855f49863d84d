/*
 * Binds a recent-search autocomplete entity into a row view and turns a tap into analytics plus
 * two local broadcasts. bind sets the title and subtitle, always hides the bottom divider, and
 * installs a click listener. On a tap the listener first reports the click to SearchBoxTracker,
 * with the completion time taken from HomeSearchUseCase at that moment. It then broadcasts the row
 * click with the shown title, source flag and search-bar text, followed by the generic "view
 * clicked" broadcast.
 */
package com.garraro.android.view.ListViewHolders;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.R;
import com.garraro.android.analytics.search.SearchBoxTracker;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.feature.solr.model.AutoCompleteRecentEntity;
import com.garraro.android.view.AutoCompleteRowView;

public class AutoCompleteRecentRowViewHolder extends RecyclerView.ViewHolder {

    private final AutoCompleteRowView autoCompleteRowView;
    private final SearchBoxTracker searchBoxTracker;
    private final HomeSearchUseCase homeSearchUseCase;

    public AutoCompleteRecentRowViewHolder(AutoCompleteRowView itemView,
                                           SearchBoxTracker searchBoxTracker,
                                           HomeSearchUseCase homeSearchUseCase) {
        super(itemView);
        this.autoCompleteRowView = itemView;
        this.searchBoxTracker = searchBoxTracker;
        this.homeSearchUseCase = homeSearchUseCase;
    }

    /**
     * Called on each reuse of the holder; the new listener replaces the old one, so a tap always
     * uses the entity and flag from the latest bind.
     */
    public void bind(final AutoCompleteRecentEntity rowEntity, final boolean fromSearchBar) {
        autoCompleteRowView.setTitle(rowEntity.getName());
        autoCompleteRowView.setSubTitle(rowEntity.getSubName());
        View bottomDivider = autoCompleteRowView.findViewById(R.id.auto_complete_row_bottom_divider);
        // Hidden on every recent row, unlike the regular autocomplete row, which shows the divider
        // on all rows except the last.
        bottomDivider.setVisibility(View.GONE);

        autoCompleteRowView.setOnClickListener(v -> {
            // Tracking runs before the broadcasts, and the completion time is read when the row is
            // tapped, not when it is bound.
            searchBoxTracker.autocompleteRowClicked(rowEntity.getRiftInfo(), fromSearchBar, homeSearchUseCase.getSearchCompletionTime());
            Intent i = new Intent("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_RECENT_ROW_CLICK");
            // The row text is read back from the view at click time, not taken from rowEntity.
            i.putExtra("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_RECENT_ROW_TEXT", autoCompleteRowView.getTitle());
            i.putExtra("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_IS_FROM_SEARCH_BAR", fromSearchBar);
            i.putExtra("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_RECENT_SEARCH_BAR_TEXT", rowEntity.getSearchBarText());
            LocalBroadcastManager.getInstance(autoCompleteRowView.getContext()).sendBroadcast(i);
            Intent b = new Intent("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_VIEW_CLICKED");
            LocalBroadcastManager.getInstance(autoCompleteRowView.getContext()).sendBroadcast(b);
        });
    }
}
