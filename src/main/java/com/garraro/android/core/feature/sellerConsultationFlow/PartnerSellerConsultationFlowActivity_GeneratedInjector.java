/*
 * Declares the single method a component uses to inject PartnerSellerConsultationFlowActivity.
 */
package com.garraro.android.core.feature.sellerConsultationFlow;

public interface PartnerSellerConsultationFlowActivity_GeneratedInjector {
  void injectPartnerSellerConsultationFlowActivity(PartnerSellerConsultationFlowActivity partnerSellerConsultationFlowActivity);
}
