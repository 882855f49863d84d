/*
 * Holds, as a string, the class name used as the BindsModule map key, plus a field of that type.
 */
package com.garraro.feature.settings.ui.passwordAndSecurity.viewModel;

public final class VerifyDisableMfaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.feature.settings.ui.passwordAndSecurity.viewModel.VerifyDisableMfaViewModel";

  static VerifyDisableMfaViewModel keepFieldType;
}
