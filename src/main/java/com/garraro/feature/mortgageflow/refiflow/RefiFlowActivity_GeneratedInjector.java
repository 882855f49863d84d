/*
 * Contract through which a component fills a RefiFlowActivity's injectable fields.
 */
package com.garraro.feature.mortgageflow.refiflow;

public interface RefiFlowActivity_GeneratedInjector {
  void injectRefiFlowActivity(RefiFlowActivity refiFlowActivity);
}
