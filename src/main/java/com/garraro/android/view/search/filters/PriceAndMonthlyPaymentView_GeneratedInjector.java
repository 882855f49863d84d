/*
 * Declares the hook a component uses to inject PriceAndMonthlyPaymentView.
 */
package com.garraro.android.view.search.filters;

public interface PriceAndMonthlyPaymentView_GeneratedInjector {
  void injectPriceAndMonthlyPaymentView(PriceAndMonthlyPaymentView priceAndMonthlyPaymentView);
}
