/*
 * Factory for the contact-info KeyModule's boolean. get() and provide() both return that module's
 * constant, and create() always hands out one shared instance.
 */
package com.garraro.feature.askredfin.ui.viewModel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AskRedfinContactInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AskRedfinContactInfoViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AskRedfinContactInfoViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder on the first create() call, so the shared instance is built
  // lazily and exactly once.
  private static final class InstanceHolder {
    static final AskRedfinContactInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AskRedfinContactInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
