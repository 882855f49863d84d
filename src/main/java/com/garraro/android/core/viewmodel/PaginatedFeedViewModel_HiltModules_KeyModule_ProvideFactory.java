/*
 * Exposes PaginatedFeedViewModel's KeyModule.provide() to Dagger as a Factory<String> through one
 * shared instance.
 */
package com.garraro.android.core.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaginatedFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaginatedFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised once, on first access, so every call returns this same
    // stateless object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method yields null. The constant returned
    // here never does.
    return Preconditions.checkNotNullFromProvides(PaginatedFeedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaginatedFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaginatedFeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
