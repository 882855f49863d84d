/*
 * Contract for injecting a RedfinNowLearnMoreActivity instance's fields.
 */
package com.garraro.android.core.activity;

public interface RedfinNowLearnMoreActivity_GeneratedInjector {
  void injectRedfinNowLearnMoreActivity(
      RedfinNowLearnMoreActivity redfinNowLearnMoreActivity);
}
