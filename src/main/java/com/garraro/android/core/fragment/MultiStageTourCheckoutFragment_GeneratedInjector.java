/*
 * Declares one void method that receives a MultiStageTourCheckoutFragment instance to inject.
 */
package com.garraro.android.core.fragment;

public interface MultiStageTourCheckoutFragment_GeneratedInjector {
  void injectMultiStageTourCheckoutFragment(MultiStageTourCheckoutFragment multiStageTourCheckoutFragment);
}
