/*
 * Declares the single entry point a Dagger component uses to inject a SimpleWebViewActivity.
 */
package com.garraro.android.core.activity;

public interface SimpleWebViewActivity_GeneratedInjector {

  void injectSimpleWebViewActivity(SimpleWebViewActivity simpleWebViewActivity);
}
