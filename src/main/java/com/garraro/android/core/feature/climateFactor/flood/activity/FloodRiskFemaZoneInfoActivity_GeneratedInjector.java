/*
 * Contract through which a component injects a FloodRiskFemaZoneInfoActivity.
 */
package com.garraro.android.core.feature.climateFactor.flood.activity;

public interface FloodRiskFemaZoneInfoActivity_GeneratedInjector {
    void injectFloodRiskFemaZoneInfoActivity(FloodRiskFemaZoneInfoActivity floodRiskFemaZoneInfoActivity);
}
