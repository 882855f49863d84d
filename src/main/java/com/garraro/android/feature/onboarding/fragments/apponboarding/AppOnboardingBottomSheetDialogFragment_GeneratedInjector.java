/*
 * Declares the single method a component implements to fill an
 * AppOnboardingBottomSheetDialogFragment's dependencies.
 */
package com.garraro.android.feature.onboarding.fragments.apponboarding;

public interface AppOnboardingBottomSheetDialogFragment_GeneratedInjector {
  void injectAppOnboardingBottomSheetDialogFragment(
      AppOnboardingBottomSheetDialogFragment appOnboardingBottomSheetDialogFragment);
}
