package com.garraro.android.feature.onboarding.viewmodels;

/**
 * Stores the string representation of
 * `com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBpActivityFlowViewModel` for use in a
 * {@link dagger.multibindings.LazyClassKey}.
 */
public final class AppOnboardingBpActivityFlowViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Stores the string representation of
   * `com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBpActivityFlowViewModel`.
   */
  public static String lazyClassKeyName = "com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBpActivityFlowViewModel";

  /**
   * Holds no value and is never assigned. Its declared type ties the view model class to the
   * string key above.
   */
  static AppOnboardingBpActivityFlowViewModel keepFieldType;
}
