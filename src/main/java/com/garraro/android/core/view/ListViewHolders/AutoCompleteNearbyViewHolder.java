/*
 * Wires the three clickable regions of an AutoCompleteNearbyView so that a tap sends a local
 * broadcast naming the chosen region, carrying whether the list was opened from the search bar,
 * and then a second, generic "view clicked" broadcast. The constructor only stores the view, so
 * setUpListeners must be called before any region responds to taps. Broadcasts go through
 * LocalBroadcastManager, so only receivers registered in the same process for these exact action
 * strings get them.
 */
package com.garraro.android.core.view.ListViewHolders;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.core.view.AutoCompleteNearbyView;

public class AutoCompleteNearbyViewHolder extends RecyclerView.ViewHolder {

    /**
     * this class is just the set up class for {@link AutoCompleteNearbyView}.  Since the {@link AutoCompleteNearbyView} has 3 clickable regions, we need to have one of these
     * view holder classes to set up the onclick listeners properly.
     *
     */

    AutoCompleteNearbyView nearbyView;

    public AutoCompleteNearbyViewHolder(AutoCompleteNearbyView autoCompleteNearbyView) {
        super(autoCompleteNearbyView);
        nearbyView = autoCompleteNearbyView;
    }

    /**
     * Each region holds one click listener, so calling this again replaces the earlier ones;
     * fromSearchBar is captured at call time, so a holder rebound with a different origin needs
     * another call.
     */
    public void setUpListeners(final boolean fromSearchBar) {
        nearbyView.forSaleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Intent forSaleIntent = new Intent("com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_FOR_SALE_CLICK");
                forSaleIntent.putExtra("com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_IS_FROM_SEARCH_BAR", fromSearchBar);

                // The region-specific broadcast is sent before the generic one in each of the
                // three handlers.
                LocalBroadcastManager.getInstance(nearbyView.getContext()).sendBroadcast(forSaleIntent);
                fireAutoCompleteViewClickedIntent();
            }
        });

        nearbyView.homeValuesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Intent homeValuesIntent = new Intent("com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_HOME_VALUES_CLICK");
                homeValuesIntent.putExtra("com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_IS_FROM_SEARCH_BAR", fromSearchBar);

                LocalBroadcastManager.getInstance(nearbyView.getContext()).sendBroadcast(homeValuesIntent);
                fireAutoCompleteViewClickedIntent();
            }
        });

        nearbyView.openHouseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Intent openHouseIntent = new Intent("com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_OPEN_HOUSE_CLICK");
                openHouseIntent.putExtra("com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_IS_FROM_SEARCH_BAR", fromSearchBar);

                LocalBroadcastManager.getInstance(nearbyView.getContext()).sendBroadcast(openHouseIntent);
                fireAutoCompleteViewClickedIntent();
            }
        });
    }

    /**
     * Carries no extras, so receivers learn only that some autocomplete entry was tapped; the
     * recent-row holder sends the same action with no extras after its own row broadcast.
     */
    private void fireAutoCompleteViewClickedIntent() {
        final Intent viewClickedIntent = new Intent("com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_VIEW_CLICKED");
        LocalBroadcastManager.getInstance(nearbyView.getContext()).sendBroadcast(viewClickedIntent);
    }

}
