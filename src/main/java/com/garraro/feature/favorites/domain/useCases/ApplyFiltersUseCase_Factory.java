/*
 * Creates ApplyFiltersUseCase, which needs no dependencies. One stateless factory instance is
 * shared, while get still builds a new use case per call.
 */
package com.garraro.feature.favorites.domain.useCases;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplyFiltersUseCase_Factory implements Factory<ApplyFiltersUseCase> {
  @Override
  public ApplyFiltersUseCase get() {
    return newInstance();
  }

  public static ApplyFiltersUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplyFiltersUseCase newInstance() {
    return new ApplyFiltersUseCase();
  }

  // Initialized on first use of create.
  private static final class InstanceHolder {
    static final ApplyFiltersUseCase_Factory INSTANCE = new ApplyFiltersUseCase_Factory();
  }
}
