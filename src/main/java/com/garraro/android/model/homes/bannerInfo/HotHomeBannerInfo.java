/*
 * Immutable banner data that carries only the message describing how hot a home is.
 */
package com.garraro.android.model.homes.bannerInfo;

public class HotHomeBannerInfo implements BannerInfoType {

    private final String hotnessMessage;

    public HotHomeBannerInfo(String hotnessMessage) {
        this.hotnessMessage = hotnessMessage;
    }

    public String getHotnessMessage() {
        return hotnessMessage;
    }
}
