/*
 * Contract through which a component fills a FloodRiskDetailsComposeActivity's injected fields.
 */
package com.garraro.android.core.feature.climateFactor.flood.activity;

public interface FloodRiskDetailsComposeActivity_GeneratedInjector {
    void injectFloodRiskDetailsComposeActivity(FloodRiskDetailsComposeActivity floodRiskDetailsComposeActivity);
}
