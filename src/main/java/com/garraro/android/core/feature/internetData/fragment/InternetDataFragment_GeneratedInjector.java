/*
 * Declares a single method that injects dependencies into an InternetDataFragment.
 */
package com.garraro.android.core.feature.internetData.fragment;

public interface InternetDataFragment_GeneratedInjector {
  void injectInternetDataFragment(InternetDataFragment internetDataFragment);
}
