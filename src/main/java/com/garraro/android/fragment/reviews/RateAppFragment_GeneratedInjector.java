package com.garraro.android.fragment.reviews;

/**
 * Component hook through which Hilt fills RateAppFragment's injected fields.
 */
public interface RateAppFragment_GeneratedInjector {
  void injectRateAppFragment(RateAppFragment rateAppFragment);
}
