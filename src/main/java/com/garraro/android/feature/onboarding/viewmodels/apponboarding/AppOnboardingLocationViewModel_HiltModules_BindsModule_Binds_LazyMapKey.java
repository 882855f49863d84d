package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingLocationViewModel;
/**
 * Must stay identical to the view model's qualified name. The field keeps that class reachable
 * under it.
 */
public final class AppOnboardingLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /** Fully qualified name of the lazy map key class. */
  public static String lazyClassKeyName = "com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingLocationViewModel";

  /** Keeps a typed reference to the key class. */
  static AppOnboardingLocationViewModel keepFieldType;
}
