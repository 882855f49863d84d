/*
 * Lists the two kinds of shared favorite activity, each with a readable label returned by getName.
 */
package com.garraro.android.model;

import com.garraro.android.domain.model.FriendlyNameIdentifiable;

public enum SharedFavoriteTypeSettingType implements FriendlyNameIdentifiable{

    SHARED_SEARCH_FAVORITE("New Favorites"),
    SHARED_SEARCH_COMMENT("New Comments");

    private final String name;

    private SharedFavoriteTypeSettingType(final String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

}
