/*
 * Declares the single method through which a component fills an LDPBannerView's injected fields.
 */
package com.garraro.android.core.view.banners;

public interface LDPBannerView_GeneratedInjector {
  void injectLDPBannerView(LDPBannerView ldpBannerView);
}
