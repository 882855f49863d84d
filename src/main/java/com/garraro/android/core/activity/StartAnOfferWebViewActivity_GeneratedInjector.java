/*
 * Declares the hook a Dagger component uses to inject a StartAnOfferWebViewActivity.
 */
package com.garraro.android.core.activity;

public interface StartAnOfferWebViewActivity_GeneratedInjector {
  void injectStartAnOfferWebViewActivity(StartAnOfferWebViewActivity StartAnOfferWebViewActivity);
}
