/*
 * Declares the single method through which Hilt injects a SellerConsultActivity.
 */
package com.garraro.android.core.activity;

public interface SellerConsultActivity_GeneratedInjector {
  void injectSellerConsultActivity(SellerConsultActivity sellerConsultActivity);
}
