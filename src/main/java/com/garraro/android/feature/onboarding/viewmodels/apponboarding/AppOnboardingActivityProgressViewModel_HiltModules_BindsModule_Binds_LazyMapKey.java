package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel;
/**
 * A class to represent a map key type for {@link dagger.multibindings.LazyClassKey}.
 */
@SuppressWarnings("unused")
public final class AppOnboardingActivityProgressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced.
  static AppOnboardingActivityProgressViewModel keepFieldType;

  /**
   * Must stay equal to the view model's fully qualified class name, because the lazy key is
   * matched by this string.
   */
  public static String lazyClassKeyName = "com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingActivityProgressViewModel";
}
