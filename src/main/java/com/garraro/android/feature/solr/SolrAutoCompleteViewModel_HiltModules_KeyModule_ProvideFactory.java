/*
 * Dagger factory for the KeyModule string. get() delegates to provide(), which null-checks the
 * module's result, and create returns one shared instance.
 */
package com.garraro.android.feature.solr;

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
    // checkNotNullFromProvides throws a NullPointerException on a null result and otherwise
    // returns the string unchanged.
    return Preconditions.checkNotNullFromProvides(SolrAutoCompleteViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, only when create first reads it.
   */
  private static final class InstanceHolder {
    private static final SolrAutoCompleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SolrAutoCompleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
