package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingLocationViewModel;
/**
 * The name must match the location view model's real class name. The field keeps the class
 * referenced.
 */
public final class AppOnboardingLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /** Fully qualified name of the lazy map key class. */
  public static String lazyClassKeyName = "com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingLocationViewModel";

  /** Keeps a typed reference to the key class. */
  static AppOnboardingLocationViewModel keepFieldType;
}
