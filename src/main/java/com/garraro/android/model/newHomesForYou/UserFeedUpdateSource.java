/*
 * Enumerates the sources a feed update can come from. Each constant carries an integer id, a
 * display preference value, a label and a lowercase result-type key, and toString returns the
 * label. A static helper reduces a list of sources to the single constant to display.
 */
package com.garraro.android.model.newHomesForYou;

import com.garraro.android.domain.model.IntegerIdentifiable;

import java.util.List;

public enum UserFeedUpdateSource implements IntegerIdentifiable {
    SAVED_SEARCH(0, 2, "Saved Search", "saved_search"),
    RECOMMENDATION(1, 1, "Recommended", "recommendation"),
    SAVED_SEARCH_AND_RECOMMENDATION(2, 99, "Saved Search, Recommended",
            "saved_search_and_recommended"),
    NEARBY_SEARCH(3, 96, "Nearby Search", "nearby_search"),
    RECENT_SEARCH(4, 97, "Recent Search", "recent_search"),
    UNSPECIFIED(5, 98, "Unspecified", "unspecified"),
    FAVORITE(6, 4, "Favorite", "favorite"),
    SHARED_FAVORITE(7, 3, "Shared Favorite", "shared_favorite"),
    ;

    private final int id;
    private final String displayName;
    private final String riftResultType;
    /**
     * The constructor takes this value second, before the label, so argument order differs from
     * field order: FAVORITE(6, 4, ...) has id 6 and display preference value 4.
     */
    private final int displayPreferenceValue;

    UserFeedUpdateSource(int id, int displayPreferenceValue, String displayName, String riftResultType) {
        this.id = id;
        this.displayName = displayName;
        this.riftResultType = riftResultType;
        this.displayPreferenceValue = displayPreferenceValue;
    }

    @Override
    public Integer getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getRiftResultType() {
        return riftResultType;
    }

    @Override
    public String toString() {
        return displayName;
    }

    public int getDisplayPreferenceValue() {
        return displayPreferenceValue;
    }


    /**
     * Returns UNSPECIFIED for a null or empty list, and SAVED_SEARCH_AND_RECOMMENDATION only when
     * both SAVED_SEARCH and RECOMMENDATION are present. Every other non-empty list gives
     * RECOMMENDATION, so a list holding only FAVORITE yields RECOMMENDATION.
     */
    public static UserFeedUpdateSource getRecommendationReasonForDisplay(List<UserFeedUpdateSource> updateSources) {
        if (updateSources == null || updateSources.size() == 0) {
            return UNSPECIFIED;
        }

        if (updateSources.contains(SAVED_SEARCH) && updateSources.contains(RECOMMENDATION)) {
            return SAVED_SEARCH_AND_RECOMMENDATION;
        }

        return RECOMMENDATION;
    }
}
