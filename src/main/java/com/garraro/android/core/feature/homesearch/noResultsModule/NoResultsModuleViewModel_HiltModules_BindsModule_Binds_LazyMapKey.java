/*
 * Stores the fully qualified class name used as the lazy key for BindsModule's entry, and a static
 * field typed with that class so the name and the class stay linked.
 */
package com.garraro.android.core.feature.homesearch.noResultsModule;

public final class NoResultsModuleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NoResultsModuleViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.homesearch.noResultsModule.NoResultsModuleViewModel";
}
