package com.garraro.android.core.notifications;

import com.garraro.android.core.util.EnumHelper;
import com.garraro.android.domain.model.IntegerIdentifiable;

/**
 * Kind of listing update a push message carries, read from its "ut" value by id.
 */
public enum ListingUpdateType implements IntegerIdentifiable {
    NEW_LISTING(1),
    RECOMMENDED(2),
    SHARED_SEARCH_COMMENT(3),
    TOUR_INSIGHT(4),
    ;

    private final int id;

    ListingUpdateType(int id) {
        this.id = id;
    }

    @Override
    public Integer getId() {
        return id;
    }

    /**
     * typeId is compared with getId values; EnumHelper throws for an unknown or null id.
     */
    public static ListingUpdateType getEnum(Integer typeId) {
        return EnumHelper.getEnum(ListingUpdateType.class, typeId);
    }
}
