/*
 * Supplies the constant true from KeyModule.provide as a Dagger factory. create returns one shared
 * instance held in a nested class, so it is built only when first requested; get and the static
 * provide both delegate to KeyModule.
 */
package com.garraro.feature.acai.ui.viewModel;

import dagger.internal.Factory;

public final class SearchAssistantViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchAssistantViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchAssistantViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SearchAssistantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchAssistantViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
