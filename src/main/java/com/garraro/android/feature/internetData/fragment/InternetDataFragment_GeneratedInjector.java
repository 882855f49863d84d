/*
 * Declares the single entry point that injects dependencies into a given InternetDataFragment.
 */
package com.garraro.android.feature.internetData.fragment;

public interface InternetDataFragment_GeneratedInjector {
  void injectInternetDataFragment(InternetDataFragment internetDataFragment);
}
