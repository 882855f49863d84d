/*
 * Declares the single hook through which an EditHomeFactsWebViewActivity receives its injected
 * fields.
 */
package com.garraro.android.core.activity;

public interface EditHomeFactsWebViewActivity_GeneratedInjector {
  void injectEditHomeFactsWebViewActivity(EditHomeFactsWebViewActivity editHomeFactsWebViewActivity);
}
