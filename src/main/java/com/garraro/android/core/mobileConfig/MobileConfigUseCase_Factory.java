/*
 * Dagger factory that creates a new MobileConfigUseCase on each get(), drawing the repository from
 * the stored provider each time.
 */
package com.garraro.android.core.mobileConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MobileConfigUseCase_Factory implements Factory<MobileConfigUseCase> {
  private final Provider<MobileConfigRepository> mobileConfigRepositoryProvider;

  public MobileConfigUseCase_Factory(
      Provider<MobileConfigRepository> mobileConfigRepositoryProvider) {
    this.mobileConfigRepositoryProvider = mobileConfigRepositoryProvider;
  }

  @Override
  public MobileConfigUseCase get() {
    // The provider is consulted on every call, so whether use cases share a repository depends on
    // that provider, not on this factory.
    return newInstance(mobileConfigRepositoryProvider.get());
  }

  public static MobileConfigUseCase_Factory create(
      Provider<MobileConfigRepository> mobileConfigRepositoryProvider) {
    return new MobileConfigUseCase_Factory(mobileConfigRepositoryProvider);
  }

  public static MobileConfigUseCase newInstance(
      MobileConfigRepository mobileConfigRepository) {
    return new MobileConfigUseCase(mobileConfigRepository);
  }
}
