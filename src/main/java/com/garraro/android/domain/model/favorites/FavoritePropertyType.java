package com.garraro.android.domain.model.favorites;

import com.garraro.android.domain.model.IntegerIdentifiable;

/**
 * Favorite state of a home as the server stores it in a home's favoriteType: 0 none, 1 favorite,
 * 2 X-out (see SingleHomeMarker and AppState). UNKNOWN stands for an id matching none of these.
 */
public enum FavoritePropertyType implements IntegerIdentifiable {
    UNKNOWN(-1),
    NEUTRAL(0),
    FAVORITE(1),
    ANTI_FAVORITE(2);

    private final Integer id;

    FavoritePropertyType(int id) {
        this.id = id;
    }

    @Override
    public Integer getId() {
        return id;
    }

    /**
     * Returns UNKNOWN for an id that matches no type.
     */
    public static FavoritePropertyType fromId(int id) {
        for (FavoritePropertyType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
