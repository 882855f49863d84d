/*
 * Contract through which a component injects a FloodRiskInfoActivity.
 */
package com.garraro.android.core.feature.climateFactor.flood.activity;

public interface FloodRiskInfoActivity_GeneratedInjector {
    void injectFloodRiskInfoActivity(FloodRiskInfoActivity floodRiskInfoActivity);
}
