/*
 * Interface with one method that injects a HomeSearchMapFragment; it holds no implementation.
 */
package com.garraro.android.fragment;

public interface HomeSearchMapFragment_GeneratedInjector {
  void injectHomeSearchMapFragment(HomeSearchMapFragment homeSearchMapFragment);
}
