/*
 * Declares the single method a component uses to inject a RiskFactorInfoActivity's dependencies.
 */
package com.garraro.android.feature.climateFactor.overview.activity;

public interface RiskFactorInfoActivity_GeneratedInjector {
  void injectRiskFactorInfoActivity(RiskFactorInfoActivity riskFactorInfoActivity);
}
