/*
 * Deprecated event carrying an AutoCompleteLegacyRowEntity and a flag read through
 * isFromSearchBar. Both fields are package-private and not final, so code in the same package can
 * change them after construction.
 */
package com.garraro.android.core.model.events;

import com.garraro.android.feature.solr.model.AutoCompleteLegacyRowEntity;

@Deprecated
public class HomeSearchResultsClickEvent implements RedfinEvent {

    AutoCompleteLegacyRowEntity rowEntity;
    boolean fromSearchBar;

    public HomeSearchResultsClickEvent(AutoCompleteLegacyRowEntity rowEntity, boolean fromSearchBar) {
        this.rowEntity = rowEntity;
        this.fromSearchBar = fromSearchBar;
    }

    public AutoCompleteLegacyRowEntity getRowEntity() {
        return rowEntity;
    }

    public boolean isFromSearchBar() {
        return fromSearchBar;
    }
}
