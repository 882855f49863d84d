/*
 * Declares the single hook an injector uses to populate a SimpleWebViewActivity.
 */
package com.garraro.android.activity;

public interface SimpleWebViewActivity_GeneratedInjector {
  void injectSimpleWebViewActivity(SimpleWebViewActivity simpleWebViewActivity);
}
