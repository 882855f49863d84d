package com.garraro.android.feature.onboarding.viewmodels;

/**
 * This repeats the name string used by the BindsModule key class. Both must equal the view model's
 * fully qualified class name.
 */
public final class AppOnboardingActivityFlowViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps a reference to the ViewModel type used as the lazy class key.
   */
  static AppOnboardingActivityFlowViewModel keepFieldType;

  /**
   * Fully qualified name of the ViewModel used as the lazy class key.
   */
  public static String lazyClassKeyName = "com.garraro.android.feature.onboarding.viewmodels.AppOnboardingActivityFlowViewModel";
}
