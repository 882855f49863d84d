/*
 * Hilt injection entry point that declares a method taking a SellerConsultActivity.
 */
package com.garraro.android.activity;

public interface SellerConsultActivity_GeneratedInjector {
  void injectSellerConsultActivity(SellerConsultActivity sellerConsultActivity);
}
