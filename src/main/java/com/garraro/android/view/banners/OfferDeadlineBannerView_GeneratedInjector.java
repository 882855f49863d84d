/*
 * Declares one method that injects fields into a given OfferDeadlineBannerView.
 */
package com.garraro.android.view.banners;

public interface OfferDeadlineBannerView_GeneratedInjector {
  void injectOfferDeadlineBannerView(OfferDeadlineBannerView offerDeadlineBannerView);
}
