/*
 * Listing update categories keyed by fixed numeric ids. The ids skip 3, so lookups must go through
 * getEnum and the id rather than the enum's ordinal position.
 */
package com.garraro.android.notifications;

import com.garraro.android.domain.model.IntegerIdentifiable;
import com.garraro.android.util.EnumHelper;

public enum ListingUpdateCategory implements IntegerIdentifiable {
    SAVED_SEARCH(1),
    FAVORITE(2),
    SHARED_SEARCH(4),
    RECOMMENDATION(5),
    AGENT_PROMO(6);

    private final int id;

    ListingUpdateCategory(int id) {
        this.id = id;
    }

    @Override
    public Integer getId() {
        return id;
    }

    public static ListingUpdateCategory getEnum(Integer id) {
        return EnumHelper.getEnum(ListingUpdateCategory.class, id);
    }
}
