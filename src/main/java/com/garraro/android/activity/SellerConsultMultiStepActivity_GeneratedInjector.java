/*
 * Hilt injection entry point that declares a method taking a SellerConsultMultiStepActivity.
 */
package com.garraro.android.activity;

public interface SellerConsultMultiStepActivity_GeneratedInjector {
  void injectSellerConsultMultiStepActivity(SellerConsultMultiStepActivity sellerConsultMultiStepActivity);
}
