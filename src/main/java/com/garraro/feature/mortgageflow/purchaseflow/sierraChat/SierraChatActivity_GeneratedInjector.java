/*
 * Contract through which a component fills a SierraChatActivity's fields.
 */
package com.garraro.feature.mortgageflow.purchaseflow.sierraChat;

public interface SierraChatActivity_GeneratedInjector {
  void injectSierraChatActivity(SierraChatActivity sierraChatActivity);
}
