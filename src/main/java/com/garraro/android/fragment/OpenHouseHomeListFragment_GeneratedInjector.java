/*
 * Declares a single method that takes an OpenHouseHomeListFragment for field injection.
 */
package com.garraro.android.fragment;

public interface OpenHouseHomeListFragment_GeneratedInjector {
  void injectOpenHouseHomeListFragment(OpenHouseHomeListFragment openHouseHomeListFragment);
}
