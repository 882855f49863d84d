/*
 * Supplies the BindsModule map key. lazyClassKeyName holds a class name as a string, and
 * keepFieldType references the imported AppOnboardingSocialLoginViewModel type.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingSocialLoginViewModel;
public final class AppOnboardingSocialLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AppOnboardingSocialLoginViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingSocialLoginViewModel";
}
