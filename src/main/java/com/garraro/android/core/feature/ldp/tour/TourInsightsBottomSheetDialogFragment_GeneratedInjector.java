/*
 * Declares the method through which a TourInsightsBottomSheetDialogFragment receives its injected
 * dependencies.
 */
package com.garraro.android.core.feature.ldp.tour;

public interface TourInsightsBottomSheetDialogFragment_GeneratedInjector {
  void injectTourInsightsBottomSheetDialogFragment(
      TourInsightsBottomSheetDialogFragment tourInsightsBottomSheetDialogFragment);
}
