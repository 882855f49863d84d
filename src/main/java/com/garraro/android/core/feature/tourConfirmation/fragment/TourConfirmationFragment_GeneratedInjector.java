/*
 * Declares the hook a component uses to inject a TourConfirmationFragment's fields.
 */
package com.garraro.android.core.feature.tourConfirmation.fragment;

public interface TourConfirmationFragment_GeneratedInjector {
  void injectTourConfirmationFragment(TourConfirmationFragment tourConfirmationFragment);
}
