/*
 * Declares one injection entry point that takes a DynamicAlertFragment.
 */
package com.garraro.android.core.fragment;

public interface DynamicAlertFragment_GeneratedInjector {
  void injectDynamicAlertFragment(DynamicAlertFragment dynamicAlertFragment);
}
