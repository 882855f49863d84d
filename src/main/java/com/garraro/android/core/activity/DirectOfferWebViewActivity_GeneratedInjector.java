/*
 * Hilt_DirectOfferWebViewActivity casts its component to this type to inject
 * DirectOfferWebViewActivity.
 */
package com.garraro.android.core.activity;

public interface DirectOfferWebViewActivity_GeneratedInjector {
  void injectDirectOfferWebViewActivity(DirectOfferWebViewActivity directOfferWebViewActivity);
}
