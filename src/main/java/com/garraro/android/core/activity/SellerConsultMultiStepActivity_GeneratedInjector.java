/*
 * Declares the one method a component implements to inject the fields of a
 * SellerConsultMultiStepActivity.
 */
package com.garraro.android.core.activity;

public interface SellerConsultMultiStepActivity_GeneratedInjector {
  void injectSellerConsultMultiStepActivity(
      SellerConsultMultiStepActivity sellerConsultMultiStepActivity);
}
