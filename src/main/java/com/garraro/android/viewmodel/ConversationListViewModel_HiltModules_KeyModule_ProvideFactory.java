/*
 * Serves the ConversationListViewModel key string as a dagger Factory of String. get delegates to
 * the static provide, and create returns a single lazily built instance.
 */
package com.garraro.android.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConversationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever yields null, so get cannot return null.
    return Preconditions.checkNotNullFromProvides(ConversationListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created on the first call to create, through class initialization,
   * and is reused afterwards.
   */
  private static final class InstanceHolder {
    private static final ConversationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConversationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
