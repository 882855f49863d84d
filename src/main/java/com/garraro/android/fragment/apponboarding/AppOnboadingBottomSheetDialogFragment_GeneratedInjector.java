/*
 * Declares the single method through which an AppOnboadingBottomSheetDialogFragment receives its
 * injected dependencies.
 */
package com.garraro.android.fragment.apponboarding;

public interface AppOnboadingBottomSheetDialogFragment_GeneratedInjector {
  void injectAppOnboadingBottomSheetDialogFragment(
      AppOnboadingBottomSheetDialogFragment appOnboadingBottomSheetDialogFragment);
}
