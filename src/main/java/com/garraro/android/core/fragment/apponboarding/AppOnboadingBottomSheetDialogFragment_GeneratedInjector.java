/*
 * Declares the single method through which a component injects an
 * AppOnboadingBottomSheetDialogFragment's dependencies.
 */
package com.garraro.android.core.fragment.apponboarding;

public interface AppOnboadingBottomSheetDialogFragment_GeneratedInjector {
  void injectAppOnboadingBottomSheetDialogFragment(
      AppOnboadingBottomSheetDialogFragment appOnboadingBottomSheetDialogFragment);
}
