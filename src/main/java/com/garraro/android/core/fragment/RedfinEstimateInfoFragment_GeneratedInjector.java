package com.garraro.android.core.fragment;

/**
 * Declares the single method that injects dependencies into a RedfinEstimateInfoFragment.
 */
public interface RedfinEstimateInfoFragment_GeneratedInjector {
  void injectRedfinEstimateInfoFragment(RedfinEstimateInfoFragment redfinEstimateInfoFragment);
}
