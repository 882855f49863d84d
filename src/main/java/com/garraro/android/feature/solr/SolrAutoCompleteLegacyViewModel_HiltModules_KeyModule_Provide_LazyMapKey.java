package com.garraro.android.feature.solr;

/**
 * Keeps the view model type together with its class name for the lazy class key.
 */
public final class SolrAutoCompleteLegacyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay identical to the name in the binds key class, since both describe the same map key.
   */
  public static String lazyClassKeyName = "com.garraro.android.feature.solr.SolrAutoCompleteLegacyViewModel";
  static SolrAutoCompleteLegacyViewModel keepFieldType;
}
