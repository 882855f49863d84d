/*
 * Banner marker for a pending sale; it carries no data.
 */
package com.garraro.android.model.homes.bannerInfo;

public class SalePendingBannerInfo implements BannerInfoType{

    public SalePendingBannerInfo() {
    }
}
