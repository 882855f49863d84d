/*
 * Declares one method that injects fields into an OpenHouseListFragment.
 */
package com.garraro.android.fragment;

public interface OpenHouseListFragment_GeneratedInjector {
  void injectOpenHouseListFragment(OpenHouseListFragment openHouseListFragment);
}
