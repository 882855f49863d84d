/*
 * Declares the single method a component implements to fill a TourDetailsFragment's dependency
 * fields.
 */
package com.garraro.android.fragment;

public interface TourDetailsFragment_GeneratedInjector {
  void injectTourDetailsFragment(TourDetailsFragment tourDetailsFragment);
}
