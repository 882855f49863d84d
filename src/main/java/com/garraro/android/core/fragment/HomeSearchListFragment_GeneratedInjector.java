/*
 * Declares the single method through which a HomeSearchListFragment receives its injected fields.
 */
package com.garraro.android.core.fragment;

public interface HomeSearchListFragment_GeneratedInjector {
  void injectHomeSearchListFragment(HomeSearchListFragment homeSearchListFragment);
}
