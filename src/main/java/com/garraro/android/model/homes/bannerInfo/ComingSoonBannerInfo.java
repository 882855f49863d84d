/*
 * Immutable banner data for a listing that is coming soon: the message, the kind of coming-soon
 * listing, and the days left before it lists.
 */
package com.garraro.android.model.homes.bannerInfo;

import com.garraro.android.model.homes.ComingSoonListingType;

public class ComingSoonBannerInfo implements BannerInfoType {

    private final String bannerMessage;

    private final ComingSoonListingType comingSoonListingType;

    /**
     * A primitive int, so a value is always present; no range is enforced.
     */
    private final int daysUntilList;

    /**
     * All three values are fixed here and are not checked for null.
     */
    public ComingSoonBannerInfo(String bannerMessage,
                                ComingSoonListingType comingSoonListingType, int daysUntilList) {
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
