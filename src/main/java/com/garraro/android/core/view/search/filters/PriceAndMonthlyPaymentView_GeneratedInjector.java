package com.garraro.android.core.view.search.filters;

/**
 * The Hilt component implements this; PriceAndMonthlyPaymentView is injected through it.
 */
public interface PriceAndMonthlyPaymentView_GeneratedInjector {
  void injectPriceAndMonthlyPaymentView(PriceAndMonthlyPaymentView priceAndMonthlyPaymentView);
}
