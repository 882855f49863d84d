/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean, shared through a single
 * holder-initialized instance that create() returns.
 */
package com.garraro.android.feature.solr.ui.viewModel;

import dagger.internal.Factory;

/**
 * Hilt boilerplate for the View Model binding
 */
public final class SolrAutoCompleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by KeyModule.provide() into a Boolean, as the Factory
    // interface requires.
    return provide();
  }

  public static SolrAutoCompleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SolrAutoCompleteViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SolrAutoCompleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SolrAutoCompleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
