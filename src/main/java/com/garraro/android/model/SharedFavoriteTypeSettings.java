/*
 * Records which shared favorite activity types are included, as two final booleans. The values can
 * be passed in directly or read from a map keyed by SharedFavoriteTypeSettingType, where a missing
 * key counts as false. For example, a map holding only SHARED_SEARCH_FAVORITE mapped to true gives
 * true for favorites and false for comments.
 */
package com.garraro.android.model;

import java.io.Serializable;
import java.util.Map;

public class SharedFavoriteTypeSettings implements Serializable{

    private final boolean includeSharedSearchFavorite;
    private final boolean includeSharedSearchComment;

    public SharedFavoriteTypeSettings(final boolean includeSharedSearchFavorite,
                                      final boolean includeSharedSearchComment) {
        this.includeSharedSearchFavorite = includeSharedSearchFavorite;
        this.includeSharedSearchComment = includeSharedSearchComment;
    }

    public SharedFavoriteTypeSettings(final Map<SharedFavoriteTypeSettingType, Boolean> sharedFavoriteTypes) {
        this.includeSharedSearchFavorite = getOrDefaultFalse(sharedFavoriteTypes, SharedFavoriteTypeSettingType.SHARED_SEARCH_FAVORITE);
        this.includeSharedSearchComment = getOrDefaultFalse(sharedFavoriteTypes, SharedFavoriteTypeSettingType.SHARED_SEARCH_COMMENT);
    }

    private boolean getOrDefaultFalse(final Map<SharedFavoriteTypeSettingType, Boolean> sharedFavoriteTypes,
                                      final SharedFavoriteTypeSettingType searchTypeSetting) {
        // Precondition: the map must not be null, and any key it contains must map to a non-null
        // value. A key mapped to null unboxes null and throws NullPointerException.
        return sharedFavoriteTypes.containsKey(searchTypeSetting) && sharedFavoriteTypes.get(searchTypeSetting);
    }

    public boolean includeSharedSearchFavorite() {
        return includeSharedSearchFavorite;
    }

    public boolean includeSharedSearchComment() {
        return includeSharedSearchComment;
    }
}
