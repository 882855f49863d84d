/*
 * Copies stored personalization from GISPersonalizationUseCase onto a single home. It sets the
 * favorite type by property id, marks the home as viewed by listing id, and applies a note by
 * property id. A viewed listing is also recorded in the recently viewed cache held by AppState.
 */
package com.garraro.android.core.util;

import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.mobileConfig.GISPersonalization;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.homes.IHome;

import java.util.Map;

import javax.inject.Inject;

public class GISPersonalizationUtil {

    AppState appState;
    GISPersonalizationUseCase gisPersonalizationUseCase;

    @Inject
    public GISPersonalizationUtil(AppState appState, GISPersonalizationUseCase gisPersonalizationUseCase) {
        this.appState = appState;
        this.gisPersonalizationUseCase = gisPersonalizationUseCase;
    }

    public void mergePersonalization(IHome home) {
        GISPersonalization personalization = gisPersonalizationUseCase.getGisPersonalization();

        // Nothing changes when either the personalization or the home is null.
        if (personalization == null || home == null) return;

        Map<Long, Integer> favMap = personalization.getFavoriteProperties();
        Map<Long, Integer> visitedMap = personalization.getViewedListings();
        Map<Long, String> notesMap = personalization.getPropertyNotes();

        if (favMap != null) {
            Integer favType = favMap.get(home.getPropertyId());
            // favType is set even when the map has no entry for the property, so a home missing
            // from the map gets null, clearing any earlier favorite type.
            home.setFavoriteType(favType);
        }

        // Viewed listings are keyed by listing id, not property id, and the cache entry is stored
        // with a null value.
        if (home.getListingId() != null && visitedMap != null && visitedMap.containsKey(home.getListingId())) {
            //Cache this in appState
            appState.getRecentlyViewedHomesCache().put(home.getListingId(), null);
            //Set the local last viewed
            home.updateLastViewed();
        }

        // Unlike the favorite branch, containsKey leaves an existing note untouched when the
        // property has none in the map.
        if (notesMap != null && notesMap.containsKey(home.getPropertyId())) {
            String note = notesMap.get(home.getPropertyId());
            home.setNote(note);
        }
    }
}
