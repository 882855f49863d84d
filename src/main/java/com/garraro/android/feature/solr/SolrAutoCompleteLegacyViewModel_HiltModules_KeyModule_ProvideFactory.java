/*
 * Dagger factory for the Boolean entry that KeyModule contributes. get boxes the result of
 * provide, which forwards to KeyModule.provide and so yields true.
 */
package com.garraro.android.feature.solr;

import dagger.internal.Factory;

public final class SolrAutoCompleteLegacyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SolrAutoCompleteLegacyViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SolrAutoCompleteLegacyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Created on first use of create, giving one shared factory for all callers.
   */
  private static final class InstanceHolder {
    static final SolrAutoCompleteLegacyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SolrAutoCompleteLegacyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
