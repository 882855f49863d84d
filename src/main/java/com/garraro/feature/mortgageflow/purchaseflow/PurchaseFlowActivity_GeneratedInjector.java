/*
 * Declares the single call a component uses to fill the fields of a PurchaseFlowActivity.
 */
package com.garraro.feature.mortgageflow.purchaseflow;

public interface PurchaseFlowActivity_GeneratedInjector {
  void injectPurchaseFlowActivity(PurchaseFlowActivity purchaseFlowActivity);
}
