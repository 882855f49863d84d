/*
 * Supplies PersonalInformationViewModel's class name as a string map key; its static field keeps
 * that type referenced.
 */
package com.garraro.android.core.viewmodel;

public final class PersonalInformationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PersonalInformationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.PersonalInformationViewModel";
}
