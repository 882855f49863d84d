package com.garraro.android.core.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the key string. Every caller shares one instance.
 */
public final class DirectOfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DirectOfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide returns null, so consumers never get a null key.
    return Preconditions.checkNotNullFromProvides(DirectOfferViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only when create() first runs. JVM class initialization makes that
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final DirectOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DirectOfferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
