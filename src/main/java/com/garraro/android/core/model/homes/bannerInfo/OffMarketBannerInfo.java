/*
 * Immutable banner variant holding the last sale price as a ready-formatted string rather than a
 * number.
 */
package com.garraro.android.core.model.homes.bannerInfo;

public class OffMarketBannerInfo implements BannerInfoType {
    private final String lastSalePriceDisplay;

    public OffMarketBannerInfo(String lastSalePriceDisplay) {
        this.lastSalePriceDisplay = lastSalePriceDisplay;
    }

    public String getLastSalePriceDisplay() {
        return lastSalePriceDisplay;
    }
}
