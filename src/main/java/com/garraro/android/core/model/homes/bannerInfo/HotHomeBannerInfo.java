/*
 * Immutable banner variant that carries a single message string, fixed at construction and
 * returned unchanged.
 */
package com.garraro.android.core.model.homes.bannerInfo;

public class HotHomeBannerInfo implements BannerInfoType {
    private final String hotnessMessage;

    public HotHomeBannerInfo(String hotnessMessage) {
        this.hotnessMessage = hotnessMessage;
    }

    public String getHotnessMessage() {
        return hotnessMessage;
    }
}
