/*
 * Holds UpdatePasswordViewModel's fully qualified name as a string, plus an unassigned field of
 * that type.
 */
package com.garraro.feature.settings.ui.viewmodel;

public final class UpdatePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UpdatePasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.feature.settings.ui.viewmodel.UpdatePasswordViewModel";
}
