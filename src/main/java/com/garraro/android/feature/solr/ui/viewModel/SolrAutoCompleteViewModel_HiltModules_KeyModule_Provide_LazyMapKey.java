/*
 * Holds the same class-name key as the BindsModule record, here for the KeyModule entry, so both
 * map entries match.
 */
package com.garraro.android.feature.solr.ui.viewModel;

public final class SolrAutoCompleteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SolrAutoCompleteViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.solr.ui.viewModel.SolrAutoCompleteViewModel";
}
