/*
 * Marker interface shared by the banner info classes; it declares no methods.
 */
package com.garraro.android.model.homes.bannerInfo;

public interface BannerInfoType {
}
