/*
 * Lets a component fill the injected fields of a SyhFragment.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome;

public interface SyhFragment_GeneratedInjector {
  void injectSyhFragment(SyhFragment syhFragment);
}
