/*
 * Declares one method taking the matching activity, through which its fields get injected.
 */
package com.garraro.android.activity;

public interface RedfinNowLearnMoreActivity_GeneratedInjector {
  void injectRedfinNowLearnMoreActivity(RedfinNowLearnMoreActivity redfinNowLearnMoreActivity);
}
