/*
 * Declares the one method through which a component injects fields into a
 * PartnerSellerConsultationFlowActivity.
 */
package com.garraro.android.feature.sellerConsultationFlow;

public interface PartnerSellerConsultationFlowActivity_GeneratedInjector {
  void injectPartnerSellerConsultationFlowActivity(
      PartnerSellerConsultationFlowActivity partnerSellerConsultationFlowActivity);
}
