/*
 * Keeps the view model's fully qualified name for its lazy class map key, with a field referencing
 * its type.
 */
package com.garraro.android.feature.solr.disambiguation;

public final class DisambiguationRegionDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DisambiguationRegionDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.solr.disambiguation.DisambiguationRegionDialogViewModel";
}
