/*
 * Declares the one method a component uses to inject a RiskFactorInfoActivity.
 */
package com.garraro.android.core.feature.climateFactor.overview.activity;

public interface RiskFactorInfoActivity_GeneratedInjector {
  void injectRiskFactorInfoActivity(RiskFactorInfoActivity riskFactorInfoActivity);
}
