/*
 * Hilt component hook that injects a HomeListFragment's fields.
 */
package com.garraro.android.core.fragment;

public interface HomeListFragment_GeneratedInjector {
  void injectHomeListFragment(HomeListFragment homeListFragment);
}
