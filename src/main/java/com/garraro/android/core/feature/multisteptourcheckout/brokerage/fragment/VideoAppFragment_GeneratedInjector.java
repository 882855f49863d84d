/*
 * Declares the single hook through which a VideoAppFragment receives its injected dependencies.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.fragment;

public interface VideoAppFragment_GeneratedInjector {
  void injectVideoAppFragment(VideoAppFragment videoAppFragment);
}
