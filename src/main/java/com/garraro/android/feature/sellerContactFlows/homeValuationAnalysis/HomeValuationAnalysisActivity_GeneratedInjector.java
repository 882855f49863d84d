/*
 * The object returned by generatedComponent() is cast to this contract so the activity can ask for
 * its own injection.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis;

public interface HomeValuationAnalysisActivity_GeneratedInjector {
  void injectHomeValuationAnalysisActivity(
      HomeValuationAnalysisActivity homeValuationAnalysisActivity);
}
