/*
 * Lists the categories of listing update, each with a fixed integer id: 1, 2, 4, 5 and 6, with 3
 * unused. getEnum maps an incoming id back to a constant through EnumHelper.
 */
package com.garraro.android.core.notifications;

import com.garraro.android.core.util.EnumHelper;
import com.garraro.android.domain.model.IntegerIdentifiable;

public enum ListingUpdateCategory implements IntegerIdentifiable {
    SAVED_SEARCH(1),
    FAVORITE(2),
    SHARED_SEARCH(4),
    RECOMMENDATION(5),
    AGENT_PROMO(6),
    ;

    private final int id;

    ListingUpdateCategory(int id) {
        this.id = id;
    }

    @Override
    public Integer getId() {
        return id;
    }

    public static ListingUpdateCategory getEnum(Integer categoryId) {
        return EnumHelper.getEnum(ListingUpdateCategory.class, categoryId);
    }
}
