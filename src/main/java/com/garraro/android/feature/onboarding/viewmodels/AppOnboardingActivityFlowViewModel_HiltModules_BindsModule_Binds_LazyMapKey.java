package com.garraro.android.feature.onboarding.viewmodels;

/**
 * The name string must equal the view model's fully qualified class name, or the lazy key will not
 * match it.
 */
public final class AppOnboardingActivityFlowViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps a reference to the ViewModel type used as the lazy class key.
   */
  static AppOnboardingActivityFlowViewModel keepFieldType;

  /**
   * Fully qualified name of the ViewModel used as the lazy class key.
   */
  public static String lazyClassKeyName = "com.garraro.android.feature.onboarding.viewmodels.AppOnboardingActivityFlowViewModel";
}
