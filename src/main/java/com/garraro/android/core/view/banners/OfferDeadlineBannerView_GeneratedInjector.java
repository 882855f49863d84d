/*
 * Declares the single method through which a component fills an OfferDeadlineBannerView's injected
 * fields.
 */
package com.garraro.android.core.view.banners;

public interface OfferDeadlineBannerView_GeneratedInjector {
  void injectOfferDeadlineBannerView(OfferDeadlineBannerView offerDeadlineBannerView);
}
