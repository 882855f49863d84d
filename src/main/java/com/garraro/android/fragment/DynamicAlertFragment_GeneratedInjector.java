/*
 * Declares the Dagger method that injects a DynamicAlertFragment instance.
 */
package com.garraro.android.fragment;

public interface DynamicAlertFragment_GeneratedInjector {
  void injectDynamicAlertFragment(DynamicAlertFragment dynamicAlertFragment);
}
