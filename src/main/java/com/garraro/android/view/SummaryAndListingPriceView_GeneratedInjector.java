/*
 * Injection entry point that declares how a SummaryAndListingPriceView receives its dependencies.
 */
package com.garraro.android.view;

public interface SummaryAndListingPriceView_GeneratedInjector {
  public void injectSummaryAndListingPriceView(SummaryAndListingPriceView summaryAndListingPriceView);
}
