/*
 * Declares one method through which a FloodRiskView gets its fields injected.
 */
package com.garraro.android.feature.climateFactor.flood.view;

public interface FloodRiskView_GeneratedInjector {
  void injectFloodRiskView(FloodRiskView floodRiskView);
}
