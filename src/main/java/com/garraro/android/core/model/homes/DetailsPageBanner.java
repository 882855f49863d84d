/*
 * Lists the banners a home details page can show, each with a numeric id and a display name, and
 * finds a constant by id through EnumHelper.
 */
package com.garraro.android.core.model.homes;

import com.garraro.android.core.util.EnumHelper;
import com.garraro.android.domain.model.FriendlyNameIdentifiable;
import com.garraro.android.domain.model.IntegerIdentifiable;

public enum DetailsPageBanner implements IntegerIdentifiable, FriendlyNameIdentifiable {

    /**
     * NONE uses -1 and the ids skip 5 and 8, so an id is never the constant's ordinal position.
     */
    NONE(-1, "N/A"),
    OFFER_DEADLINE(1, "Fixed Header"),
    OFF_MARKET(2, "Off Market"),
    REFUND_EDUCATION(3, "Refund Education"),
    COMING_SOON(4, "Coming Soon"),
    HOTNESS(6, "Hotness"),
    RECENTLY_SOLD(7, "Recently Sold"),
    PENDING_HOME(9, "Home is in pending status");

    private final int id;
    private final String name;

    DetailsPageBanner(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns the display name, so string concatenation shows "Off Market" rather than OFF_MARKET.
     */
    @Override
    public String toString() {
        return getName();
    }

    public static DetailsPageBanner getEnum(Integer id) {
        return EnumHelper.getEnum(DetailsPageBanner.class, id);
    }
}
