/*
 * Declares a single method that takes a SellerConsultDialogFragment and fills in its injected
 * dependencies.
 */
package com.garraro.android.core.fragment.dialog.sellerConsult;

public interface SellerConsultDialogFragment_GeneratedInjector {
  void injectSellerConsultDialogFragment(SellerConsultDialogFragment sellerConsultDialogFragment);
}
