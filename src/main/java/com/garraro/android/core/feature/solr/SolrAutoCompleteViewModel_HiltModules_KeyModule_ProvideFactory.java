/*
 * Gives Dagger the view model key string from KeyModule as a Factory<String>, through one shared
 * factory that is created lazily.
 */
package com.garraro.android.core.feature.solr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SolrAutoCompleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SolrAutoCompleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(SolrAutoCompleteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SolrAutoCompleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SolrAutoCompleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
