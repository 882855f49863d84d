/*
 * Gives AppOnboardingLocationViewModel's fully qualified class name as a string map key; the
 * static field keeps the type referenced.
 */
package com.garraro.android.core.viewmodel.apponboarding;

public final class AppOnboardingLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AppOnboardingLocationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.apponboarding.AppOnboardingLocationViewModel";
}
