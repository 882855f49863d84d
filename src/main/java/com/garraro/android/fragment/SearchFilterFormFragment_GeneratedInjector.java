/*
 * Declares the single method that injects a SearchFilterFormFragment's dependencies.
 */
package com.garraro.android.fragment;

public interface SearchFilterFormFragment_GeneratedInjector {
  void injectSearchFilterFormFragment(SearchFilterFormFragment searchFilterFormFragment);
}
