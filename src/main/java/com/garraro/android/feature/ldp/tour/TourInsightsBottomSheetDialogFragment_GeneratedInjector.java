/*
 * Declares the method the injection component uses to fill the injected members of a
 * TourInsightsBottomSheetDialogFragment.
 */
package com.garraro.android.feature.ldp.tour;

public interface TourInsightsBottomSheetDialogFragment_GeneratedInjector {
  void injectTourInsightsBottomSheetDialogFragment(
      TourInsightsBottomSheetDialogFragment tourInsightsBottomSheetDialogFragment);
}
