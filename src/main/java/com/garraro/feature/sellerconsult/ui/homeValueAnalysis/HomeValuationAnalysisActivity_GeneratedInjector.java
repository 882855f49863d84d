/*
 * Hilt_HomeValuationAnalysisActivity.inject() casts the activity's component to this interface to
 * inject a HomeValuationAnalysisActivity.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis;

public interface HomeValuationAnalysisActivity_GeneratedInjector {
  void injectHomeValuationAnalysisActivity(HomeValuationAnalysisActivity homeValuationAnalysisActivity);
}
