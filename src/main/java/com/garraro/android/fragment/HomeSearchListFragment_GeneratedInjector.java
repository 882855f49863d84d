/*
 * Interface with one method that injects a HomeSearchListFragment; it holds no implementation.
 */
package com.garraro.android.fragment;

public interface HomeSearchListFragment_GeneratedInjector {
  void injectHomeSearchListFragment(HomeSearchListFragment homeSearchListFragment);
}
