/*
 * RedfinEvent carrying a clicked AutoCompleteRowEntity plus a flag for whether it came from the
 * search bar.
 */
package com.garraro.android.model.events;

import com.garraro.android.feature.solr.model.AutoCompleteRowEntity;

public class HomeSearchResultsClickEvent implements RedfinEvent {
    AutoCompleteRowEntity rowEntity;
    /**
     * Both fields are package-private and non-final, so same-package code can change them after
     * construction.
     */
    boolean fromSearchBar;

    public HomeSearchResultsClickEvent(AutoCompleteRowEntity rowEntity, boolean fromSearchBar) {
        this.rowEntity = rowEntity;
        this.fromSearchBar = fromSearchBar;
    }

    public AutoCompleteRowEntity getRowEntity() {
        return rowEntity;
    }

    public boolean isFromSearchBar() {
        return fromSearchBar;
    }
}
