/*
 * Gives AppOnboardingBottomSheetViewModel's fully qualified class name as a string map key; the
 * static field declared with that type keeps it referenced.
 */
package com.garraro.android.core.viewmodel.apponboarding;

public final class AppOnboardingBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static AppOnboardingBottomSheetViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.garraro.android.core.viewmodel.apponboarding.AppOnboardingBottomSheetViewModel";
}
