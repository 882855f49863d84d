/*
 * Immutable banner data that carries the last sale price as a display string, already formatted.
 */
package com.garraro.android.model.homes.bannerInfo;

public class OffMarketBannerInfo implements BannerInfoType{

    private final String lastSalePriceDisplay;

    public OffMarketBannerInfo(String lastSalePriceDisplay) {
        this.lastSalePriceDisplay = lastSalePriceDisplay;
    }

    public String getLastSalePriceDisplay() {
        return lastSalePriceDisplay;
    }
}
