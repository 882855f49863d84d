/*
 * Records the view model's class name as a string key; keepFieldType keeps a typed reference to
 * that class.
 */
package com.garraro.feature.settings.ui.about;

public final class AboutScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AboutScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.feature.settings.ui.about.AboutScreenViewModel";
}
