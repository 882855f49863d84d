/*
 * Dagger factory for MobileConfigUseCase, whose only dependency is MobileConfigRepository. Each
 * get call asks the stored provider for a repository and hands it to newInstance, so the use case
 * receives whatever instance that provider's binding supplies.
 */
package com.garraro.android.mobileConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileConfigUseCase_Factory implements Factory<MobileConfigUseCase> {
  private final Provider<MobileConfigRepository> mobileConfigRepositoryProvider;

  public MobileConfigUseCase_Factory(
      Provider<MobileConfigRepository> mobileConfigRepositoryProvider) {
    this.mobileConfigRepositoryProvider = mobileConfigRepositoryProvider;
  }

  @Override
  public MobileConfigUseCase get() {
    return newInstance(mobileConfigRepositoryProvider.get());
  }

  public static MobileConfigUseCase_Factory create(
      Provider<MobileConfigRepository> mobileConfigRepositoryProvider) {
    return new MobileConfigUseCase_Factory(mobileConfigRepositoryProvider);
  }

  public static MobileConfigUseCase newInstance(MobileConfigRepository mobileConfigRepository) {
    return new MobileConfigUseCase(mobileConfigRepository);
  }
}
