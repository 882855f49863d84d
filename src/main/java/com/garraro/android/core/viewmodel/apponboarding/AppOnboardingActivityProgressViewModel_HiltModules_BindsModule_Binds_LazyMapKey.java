/*
 * Supplies AppOnboardingActivityProgressViewModel's fully qualified class name as a string map
 * key; the static field declared with that type keeps the class referenced.
 */
package com.garraro.android.core.viewmodel.apponboarding;

public final class AppOnboardingActivityProgressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static AppOnboardingActivityProgressViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.garraro.android.core.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel";
}
