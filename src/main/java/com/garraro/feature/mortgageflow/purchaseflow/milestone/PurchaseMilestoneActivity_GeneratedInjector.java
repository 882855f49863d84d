/*
 * Contract the component implements to fill an activity's injected fields.
 */
package com.garraro.feature.mortgageflow.purchaseflow.milestone;

public interface PurchaseMilestoneActivity_GeneratedInjector {
  void injectPurchaseMilestoneActivity(PurchaseMilestoneActivity purchaseMilestoneActivity);
}
