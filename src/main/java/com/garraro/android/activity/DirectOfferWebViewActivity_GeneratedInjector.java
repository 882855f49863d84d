/*
 * Declares the single entry point that injects DirectOfferWebViewActivity's fields.
 */
package com.garraro.android.activity;

public interface DirectOfferWebViewActivity_GeneratedInjector {
  void injectDirectOfferWebViewActivity(DirectOfferWebViewActivity directOfferWebViewActivity);
}
