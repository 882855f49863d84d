/*
 * Declares the single entry point that injects EditHomeFactsWebViewActivity's fields.
 */
package com.garraro.android.activity;

public interface EditHomeFactsWebViewActivity_GeneratedInjector {
  void injectEditHomeFactsWebViewActivity(EditHomeFactsWebViewActivity editHomeFactsWebViewActivity);
}
