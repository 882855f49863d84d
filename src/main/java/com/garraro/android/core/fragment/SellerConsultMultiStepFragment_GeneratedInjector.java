/*
 * Declares one method that receives a SellerConsultMultiStepFragment to inject.
 */
package com.garraro.android.core.fragment;

public interface SellerConsultMultiStepFragment_GeneratedInjector {
  void injectSellerConsultMultiStepFragment(
      SellerConsultMultiStepFragment sellerConsultMultiStepFragment);
}
