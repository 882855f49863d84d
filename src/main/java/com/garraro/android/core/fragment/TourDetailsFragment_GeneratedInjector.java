/*
 * Declares the one method that injects a TourDetailsFragment's dependencies.
 */
package com.garraro.android.core.fragment;

public interface TourDetailsFragment_GeneratedInjector {
  void injectTourDetailsFragment(TourDetailsFragment tourDetailsFragment);
}
