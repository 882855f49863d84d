/*
 * Banner variant with no fields; only its type carries meaning.
 */
package com.garraro.android.core.model.homes.bannerInfo;

public class SalePendingBannerInfo implements BannerInfoType {
    public SalePendingBannerInfo() {}
}
