/*
 * Declares the one method a component uses to fill a FloodRiskView's injected fields.
 */
package com.garraro.android.core.feature.climateFactor.flood.view;

public interface FloodRiskView_GeneratedInjector {
  void injectFloodRiskView(FloodRiskView floodRiskView);
}
