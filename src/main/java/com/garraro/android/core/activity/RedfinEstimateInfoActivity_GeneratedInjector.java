/*
 * Declares the single method that injects dependencies into a RedfinEstimateInfoActivity.
 */
package com.garraro.android.core.activity;

public interface RedfinEstimateInfoActivity_GeneratedInjector {
  void injectRedfinEstimateInfoActivity(
      RedfinEstimateInfoActivity redfinEstimateInfoActivity);
}
