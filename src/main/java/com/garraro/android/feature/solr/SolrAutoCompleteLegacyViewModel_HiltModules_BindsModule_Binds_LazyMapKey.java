package com.garraro.android.feature.solr;

/**
 * Keeps the view model type together with its class name for the lazy class key.
 */
public final class SolrAutoCompleteLegacyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the fully qualified name of SolrAutoCompleteLegacyViewModel, or the lazy key no
   * longer matches.
   */
  public static String lazyClassKeyName = "com.garraro.android.feature.solr.SolrAutoCompleteLegacyViewModel";
  static SolrAutoCompleteLegacyViewModel keepFieldType;
}
