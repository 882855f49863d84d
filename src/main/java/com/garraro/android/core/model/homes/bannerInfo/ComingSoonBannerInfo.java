/*
 * Immutable banner payload for a coming-soon listing, holding the message, the listing kind and a
 * day count, all set once by the constructor.
 */
package com.garraro.android.core.model.homes.bannerInfo;

import com.garraro.android.core.model.homes.ComingSoonListingType;

public class ComingSoonBannerInfo implements BannerInfoType {
    private final String bannerMessage;
    private final ComingSoonListingType comingSoonListingType;
    /**
     * A primitive int, so it can never be null; the constructor accepts any value, including zero
     * or negative.
     */
    private final int daysUntilList;

    public ComingSoonBannerInfo(String bannerMessage, ComingSoonListingType comingSoonListingType, int daysUntilList) {
        this.bannerMessage = bannerMessage;
        this.comingSoonListingType = comingSoonListingType;
        this.daysUntilList = daysUntilList;
    }

    public String getBannerMessage() {
        return bannerMessage;
    }

    public ComingSoonListingType getComingSoonListingType() {
        return comingSoonListingType;
    }

    public int getDaysUntilList() {
        return daysUntilList;
    }
}
