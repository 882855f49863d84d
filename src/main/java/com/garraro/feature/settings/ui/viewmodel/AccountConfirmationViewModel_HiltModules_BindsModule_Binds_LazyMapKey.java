/*
 * Holds AccountConfirmationViewModel's fully qualified name as a string, plus an unassigned field
 * of that type.
 */
package com.garraro.feature.settings.ui.viewmodel;

public final class AccountConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AccountConfirmationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.feature.settings.ui.viewmodel.AccountConfirmationViewModel";
}
