/*
 * Lists the sources a feed update can come from. Each constant carries an integer id, a
 * display-preference value, a display label and a lowercase result-type string. toString returns
 * the label, so a constant prints as its display name. The static helper collapses a list of
 * sources into one source for display.
 */
package com.garraro.android.core.model.newHomesForYou;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.domain.model.IntegerIdentifiable;

import java.util.List;

public enum UserFeedUpdateSource
        implements IntegerIdentifiable {
    /**
     * The constructor takes the id first and the display-preference value second, so in
     * SAVED_SEARCH(0, 2, ...) the id is 0 and the preference value is 2.
     */
    SAVED_SEARCH(0, 2, "Saved Search", "saved_search"),
    RECOMMENDATION(1, 1, "Recommended", "recommendation"),
    SAVED_SEARCH_AND_RECOMMENDATION(2, 99, "Saved Search, Recommended", "saved_search_and_recommended"),
    NEARBY_SEARCH(3, 96, "Nearby Search", "nearby_search"),
    RECENT_SEARCH(4, 97, "Recent Search", "recent_search"),
    UNSPECIFIED(5, 98, "Unspecified", "unspecified"),
    FAVORITE(6, 4, "Favorite", "favorite"),
    SHARED_FAVORITE(7, 3, "Shared Favorite", "shared_favorite");


    private final int id;
    private final String displayName;
    private final String riftResultType;
    private final int displayPreferenceValue;

    UserFeedUpdateSource(int id, int displayPreferenceValue, String displayName, String riftResultType) {
        this.id = id;
        this.displayName = displayName;
        this.riftResultType = riftResultType;
        this.displayPreferenceValue = displayPreferenceValue;
    }

    @Override
    public Integer getId() {
        return this.id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getRiftResultType() {
        return riftResultType;
    }

    @NonNull
    @Override
    public String toString() {
        return getDisplayName();
    }

    public int getDisplayPreferenceValue() {
        return displayPreferenceValue;
    }

    /**
     * If there is no recommendation reason, return UNSPECIFIED
     * If the reasons include both SAVED_SEARCH and RECOMMENDATION, return SAVED_SEARCH_AND_RECOMMENDATION
     * Otherwise return RECOMMENDATION
     */
    @NonNull
    public static UserFeedUpdateSource getRecommendationReasonForDisplay(@Nullable List<UserFeedUpdateSource> sources) {
        // A null or empty list is treated as having no reason at all.
        if (sources == null || sources.size() == 0) {
            return UNSPECIFIED;
        } else if (sources.contains(SAVED_SEARCH) && sources.contains(RECOMMENDATION)) {
            return SAVED_SEARCH_AND_RECOMMENDATION;
        }

        // Any other non-empty list, such as [FAVORITE] or [NEARBY_SEARCH], also lands here,
        // because only SAVED_SEARCH and RECOMMENDATION are checked.
        return RECOMMENDATION;
    }
}
