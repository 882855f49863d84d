/*
 * Wires the three shortcut views of a nearby autocomplete item (for-sale, home values, open house)
 * to local broadcasts. setUpListeners has to be called after construction, because the constructor
 * installs no listeners. Each tap queues an action-specific intent that carries the fromSearchBar
 * flag. It then queues a generic "view clicked" intent through the same LocalBroadcastManager, so
 * receivers can react both to the chosen shortcut and to any autocomplete tap.
 */
package com.garraro.android.view.ListViewHolders;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.view.AutoCompleteNearbyView;

public class AutoCompleteNearbyViewHolder extends RecyclerView.ViewHolder {
    /**
     * The wrapped item view, also handed to super as itemView; its Context is used for every
     * broadcast this holder sends.
     */
    AutoCompleteNearbyView nearbyView;

    public AutoCompleteNearbyViewHolder(AutoCompleteNearbyView nearbyView) {
        super(nearbyView);
        this.nearbyView = nearbyView;
    }

    /**
     * The three listeners capture fromSearchBar at call time; calling again replaces all three, so
     * the flag from the latest call wins.
     */
    public void setUpListeners(final boolean fromSearchBar) {

        nearbyView.forSaleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The specific intent is queued before the generic one sent by
                // fireAutoCompleteViewClickedIntent, so receivers of both get it first.
                Intent i = new Intent("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_FOR_SALE_CLICK");
                i.putExtra("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_IS_FROM_SEARCH_BAR", fromSearchBar);
                LocalBroadcastManager.getInstance(nearbyView.getContext()).sendBroadcast(i);
                fireAutoCompleteViewClickedIntent();
            }
        });

        nearbyView.homeValuesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_HOME_VALUES_CLICK");
                i.putExtra("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_IS_FROM_SEARCH_BAR", fromSearchBar);
                LocalBroadcastManager.getInstance(nearbyView.getContext()).sendBroadcast(i);
                fireAutoCompleteViewClickedIntent();
            }
        });

        nearbyView.openHouseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_OPEN_HOUSE_CLICK");
                i.putExtra("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_IS_FROM_SEARCH_BAR", fromSearchBar);
                LocalBroadcastManager.getInstance(nearbyView.getContext()).sendBroadcast(i);
                fireAutoCompleteViewClickedIntent();
            }
        });
    }

    /**
     * Sent after every shortcut tap. It carries no extras, so a receiver of this action alone
     * cannot tell which shortcut was pressed or where the tap came from.
     */
    private void fireAutoCompleteViewClickedIntent() {
        Intent i = new Intent("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_VIEW_CLICKED");
        LocalBroadcastManager.getInstance(nearbyView.getContext()).sendBroadcast(i);
    }
}
