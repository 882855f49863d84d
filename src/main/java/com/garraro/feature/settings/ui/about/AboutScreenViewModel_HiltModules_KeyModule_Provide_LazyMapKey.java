/*
 * Holds the same class-name key as the binds entry, here for KeyModule's boolean entry; both
 * strings must name the same class.
 */
package com.garraro.feature.settings.ui.about;

public final class AboutScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AboutScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.feature.settings.ui.about.AboutScreenViewModel";
}
