/*
 * Records the view model's fully qualified name for the key of its flag entry, with a field
 * referencing its type.
 */
package com.garraro.android.feature.solr.disambiguation;

public final class DisambiguationRegionDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DisambiguationRegionDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.solr.disambiguation.DisambiguationRegionDialogViewModel";
}
