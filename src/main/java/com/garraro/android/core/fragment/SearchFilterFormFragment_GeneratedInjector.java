/*
 * Declares the single method through which Hilt's fragment component fills a
 * SearchFilterFormFragment's injected fields; the component implements it.
 */
package com.garraro.android.core.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchFilterFormFragment_GeneratedInjector {
  void injectSearchFilterFormFragment(SearchFilterFormFragment searchFilterFormFragment);
}
