/*
 * Declares the single method through which the component injects a HomeValuationAnalysisActivity.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis;

public interface HomeValuationAnalysisActivity_GeneratedInjector {
  void injectHomeValuationAnalysisActivity(HomeValuationAnalysisActivity homeValuationAnalysisActivity);
}
