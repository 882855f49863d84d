/*
 * Declares one method that injects fields into a given LDPBannerView.
 */
package com.garraro.android.view.banners;

public interface LDPBannerView_GeneratedInjector {
  void injectLDPBannerView(LDPBannerView ldpBannerView);
}
