/*
 * Holds, as a string, the class name used as the KeyModule map key, plus a field of that type.
 */
package com.garraro.feature.settings.ui.passwordAndSecurity.viewModel;

public final class VerifyEnableMfaCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.feature.settings.ui.passwordAndSecurity.viewModel.VerifyEnableMfaCodeViewModel";

  static VerifyEnableMfaCodeViewModel keepFieldType;
}
