/*
 * Contract through which a component injects a FloodRiskInsuranceInfoActivity.
 */
package com.garraro.android.core.feature.climateFactor.flood.activity;

public interface FloodRiskInsuranceInfoActivity_GeneratedInjector {
    void injectFloodRiskInsuranceInfoActivity(FloodRiskInsuranceInfoActivity floodRiskInsuranceInfoActivity);
}
