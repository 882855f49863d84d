package com.garraro.android.core.model.homes.bannerInfo;

/**
 * provides banner info for variable display of a banner
 */
public interface BannerInfoType {}
