/*
 * Declares the method that injects dependencies into an OpenHouseHomeListFragment.
 */
package com.garraro.android.core.fragment;

public interface OpenHouseHomeListFragment_GeneratedInjector {
  void injectOpenHouseHomeListFragment(OpenHouseHomeListFragment openHouseHomeListFragment);
}
