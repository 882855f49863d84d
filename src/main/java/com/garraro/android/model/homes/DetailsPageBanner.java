/*
 * Lists the banners a details page can show, each pairing a numeric id with a display name, and
 * turns an id back into its constant through EnumHelper.
 */
package com.garraro.android.model.homes;

import com.garraro.android.domain.model.FriendlyNameIdentifiable;
import com.garraro.android.domain.model.IntegerIdentifiable;
import com.garraro.android.util.EnumHelper;

public enum DetailsPageBanner implements IntegerIdentifiable, FriendlyNameIdentifiable {
    /**
     * NONE uses -1 rather than 0, and ids 5 and 8 have no constant.
     */
    NONE(-1, "N/A"),
    OFFER_DEADLINE(1, "Fixed Header"),
    OFF_MARKET(2, "Off Market"),
    REFUND_EDUCATION(3, "Refund Education"),
    COMING_SOON(4, "Coming Soon"),
    HOTNESS(6, "Hotness"),
    RECENTLY_SOLD(7, "Recently Sold"),
    PENDING_HOME (9, "Home is in pending status");

    private final int id;
    private final String name;

    private DetailsPageBanner(final int id, final String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public Integer getId() {
        return this.id;
    }

    @Override
	public String getName() {
		return this.name;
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
