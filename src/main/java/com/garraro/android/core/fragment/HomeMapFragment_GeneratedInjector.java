/*
 * Hilt component hook that injects a HomeMapFragment's fields.
 */
package com.garraro.android.core.fragment;

public interface HomeMapFragment_GeneratedInjector {
  void injectHomeMapFragment(HomeMapFragment homeMapFragment);
}
