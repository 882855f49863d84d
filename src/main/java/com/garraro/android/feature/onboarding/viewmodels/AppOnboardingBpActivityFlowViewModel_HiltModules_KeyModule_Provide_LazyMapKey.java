package com.garraro.android.feature.onboarding.viewmodels;

/**
 * Stores the string representation of
 * `com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBpActivityFlowViewModel` for use in a
 * {@link dagger.multibindings.LazyClassKey}.
 */
public final class AppOnboardingBpActivityFlowViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Stores the string representation of
   * `com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBpActivityFlowViewModel`.
   */
  public static String lazyClassKeyName = "com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBpActivityFlowViewModel";

  /**
   * Never assigned. It exists only for its declared type, which links the view model class to this
   * key holder.
   */
  static AppOnboardingBpActivityFlowViewModel keepFieldType;
}
