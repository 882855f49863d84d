/*
 * Records the view model's fully qualified class name as the string key for the BindsModule's lazy
 * map entry.
 */
package com.garraro.android.feature.solr.ui.viewModel;

public final class SolrAutoCompleteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SolrAutoCompleteViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.solr.ui.viewModel.SolrAutoCompleteViewModel";
}
