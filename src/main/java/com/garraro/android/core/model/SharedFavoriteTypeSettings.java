/*
 * Immutable pair of switches for including shared favorites and shared comments. It can be built
 * from two booleans or from a map keyed by SharedFavoriteTypeSettingType.
 */
package com.garraro.android.core.model;

import java.io.Serializable;
import java.util.Map;

public class SharedFavoriteTypeSettings implements Serializable {

    private final boolean includeSharedSearchFavorite;
    private final boolean includeSharedSearchComment;

    public SharedFavoriteTypeSettings(boolean includeSharedSearchFavorite,
                                      boolean includeSharedSearchComment) {
        this.includeSharedSearchFavorite = includeSharedSearchFavorite;
        this.includeSharedSearchComment = includeSharedSearchComment;
    }

    /**
     * Each setting missing from the map defaults to false; for example, a map holding only
     * SHARED_SEARCH_COMMENT=true gives favorite false and comment true.
     */
    public SharedFavoriteTypeSettings(Map<SharedFavoriteTypeSettingType, Boolean> settingsMap) {
        this.includeSharedSearchFavorite = getOrDefaultFalse(settingsMap, SharedFavoriteTypeSettingType.SHARED_SEARCH_FAVORITE);
        this.includeSharedSearchComment = getOrDefaultFalse(settingsMap, SharedFavoriteTypeSettingType.SHARED_SEARCH_COMMENT);
    }

    private boolean getOrDefaultFalse(Map<SharedFavoriteTypeSettingType, Boolean> settingsMap,
                             SharedFavoriteTypeSettingType sharedFavoriteTypeSettingType) {
        // Checks containsKey before get, so an absent key gives false without looking up a value.
        return settingsMap.containsKey(sharedFavoriteTypeSettingType) && settingsMap.get(sharedFavoriteTypeSettingType);
    }

    public boolean includeSharedSearchFavorite() {
        return includeSharedSearchFavorite;
    }

    public boolean includeSharedSearchComment() {
        return includeSharedSearchComment;
    }
}
