/*
 * Two shared-favorite setting kinds, each with a fixed label that getName returns.
 */
package com.garraro.android.core.model;

import com.garraro.android.domain.model.FriendlyNameIdentifiable;

public enum SharedFavoriteTypeSettingType implements FriendlyNameIdentifiable {
    SHARED_SEARCH_FAVORITE("New Favorites"),
    SHARED_SEARCH_COMMENT("New Comments");

    private final String name;

    SharedFavoriteTypeSettingType(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
