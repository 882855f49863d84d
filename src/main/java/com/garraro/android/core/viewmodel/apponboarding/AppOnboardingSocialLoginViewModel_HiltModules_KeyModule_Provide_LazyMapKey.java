/*
 * Gives AppOnboardingSocialLoginViewModel's fully qualified class name as a string map key; the
 * static field of that type keeps it referenced.
 */
package com.garraro.android.core.viewmodel.apponboarding;

public final class AppOnboardingSocialLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AppOnboardingSocialLoginViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.apponboarding.AppOnboardingSocialLoginViewModel";
}
