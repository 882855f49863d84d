/*
 * Entry point through which a component injects a SummaryAndListingPriceView's fields.
 */
package com.garraro.android.core.view;

public interface SummaryAndListingPriceView_GeneratedInjector {
  void injectSummaryAndListingPriceView(SummaryAndListingPriceView summaryAndListingPriceView);
}
