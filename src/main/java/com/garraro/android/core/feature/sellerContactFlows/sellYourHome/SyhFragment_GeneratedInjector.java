/*
 * Declares the one method that injects dependencies into a SyhFragment.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome;

public interface SyhFragment_GeneratedInjector {
  void injectSyhFragment(SyhFragment syhFragment);
}
