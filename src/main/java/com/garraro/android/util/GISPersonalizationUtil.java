/*
 * Copies the user's favorite type, viewed state and note onto one home. Each is looked up by the
 * home's property or listing id in maps from GISPersonalizationUseCase, and viewed listings are
 * also recorded in the app state's recently viewed cache.
 */
package com.garraro.android.util;

import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.mobileConfig.GISPersonalization;
import com.garraro.android.model.AppState;
import com.garraro.android.model.homes.IHome;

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
        GISPersonalization gisPersonalization = gisPersonalizationUseCase.getGisPersonalization();

        // Nothing changes when either the personalization data or the home is missing.
        if(gisPersonalization == null || home == null) {
            return;
        }

        Map<Long, Integer> propertyIdToFavoriteTypeId = gisPersonalization.getFavoriteProperties();
        Map<Long, Integer> propertyIdToPlatformId = gisPersonalization.getViewedListings();
        Map<Long, String> propertyIdToNote = gisPersonalization.getPropertyNotes();

        if (propertyIdToFavoriteTypeId != null) {
            // Unlike the note below, this runs even when the property is absent from the map, and
            // in that case the favorite type is set to null.
            home.setFavoriteType(propertyIdToFavoriteTypeId.get(home.getPropertyId()));
        }

        if (home.getListingId() != null && propertyIdToPlatformId != null
                && propertyIdToPlatformId.containsKey(home.getListingId())) {
            // Only the key matters here, since the listing id is stored with a null value.
            appState.getRecentlyViewedHomesCache().put(home.getListingId(), null);
            home.updateLastViewed();
        }

        if (propertyIdToNote != null && propertyIdToNote.containsKey(home.getPropertyId())) {
            home.setNote(propertyIdToNote.get(home.getPropertyId()));
        }
    }
}
