/*
 * Contract through which a component injects a FloodRiskFloodFactorInfoActivity's fields.
 */
package com.garraro.android.core.feature.climateFactor.flood.activity;

public interface FloodRiskFloodFactorInfoActivity_GeneratedInjector {
    void injectFloodRiskFloodFactorInfoActivity(FloodRiskFloodFactorInfoActivity floodRiskFloodFactorInfoActivity);
}
