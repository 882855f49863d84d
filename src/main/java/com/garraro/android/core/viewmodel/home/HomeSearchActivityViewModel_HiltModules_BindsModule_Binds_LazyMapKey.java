/*
 * Pairs HomeSearchActivityViewModel's fully qualified name, kept as a string, with a static field
 * declared as that class.
 */
package com.garraro.android.core.viewmodel.home;

public final class HomeSearchActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HomeSearchActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel";
}
