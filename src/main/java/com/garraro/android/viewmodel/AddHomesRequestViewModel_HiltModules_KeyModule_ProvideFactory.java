/*
 * Exposes the AddHomesRequestViewModel key string through a single stateless factory, and rejects
 * a null from the module method with a NullPointerException.
 */
package com.garraro.android.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddHomesRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddHomesRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddHomesRequestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The lazy holder builds INSTANCE once, on the first create call, and makes it visible to all
   * threads.
   */
  private static final class InstanceHolder {
    private static final AddHomesRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddHomesRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
