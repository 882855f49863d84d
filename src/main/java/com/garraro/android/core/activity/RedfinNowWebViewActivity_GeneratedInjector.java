/*
 * Contract for injecting a RedfinNowWebViewActivity instance's fields.
 */
package com.garraro.android.core.activity;

public interface RedfinNowWebViewActivity_GeneratedInjector {
  void injectRedfinNowWebViewActivity(RedfinNowWebViewActivity redfinNowWebViewActivity);
}
