/*
 * Declares one method taking the matching activity, through which its fields get injected.
 */
package com.garraro.android.activity;

public interface RedfinNowWebViewActivity_GeneratedInjector {
  void injectRedfinNowWebViewActivity(RedfinNowWebViewActivity redfinNowWebViewActivity);
}
