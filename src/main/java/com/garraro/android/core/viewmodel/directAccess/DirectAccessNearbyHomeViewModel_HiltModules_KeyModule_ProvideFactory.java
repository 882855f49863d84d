package com.garraro.android.core.viewmodel.directAccess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the key string. create() always returns one shared instance.
 */
public final class DirectAccessNearbyHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DirectAccessNearbyHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module returns null, so the key set never holds null.
    return Preconditions.checkNotNullFromProvides(DirectAccessNearbyHomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays building INSTANCE until first use. JVM class initialization guarantees a
   * single copy.
   */
  private static final class InstanceHolder {
    private static final DirectAccessNearbyHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DirectAccessNearbyHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
