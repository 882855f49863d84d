/*
 * Hilt component method that injects fields into an OpenHouseListFragment.
 */
package com.garraro.android.core.fragment;

public interface OpenHouseListFragment_GeneratedInjector {
  void injectOpenHouseListFragment(OpenHouseListFragment openHouseListFragment);
}
