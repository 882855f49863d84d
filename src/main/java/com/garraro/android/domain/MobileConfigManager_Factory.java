/*
 * Creates a MobileConfigManager around a MobileConfigRepository from its provider. get() resolves
 * the repository and passes it to newInstance, and since nothing is cached each call returns a new
 * manager.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.MobileConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileConfigManager_Factory implements Factory<MobileConfigManager> {
  private final Provider<MobileConfigRepository> mobileConfigRepositoryProvider;

  public MobileConfigManager_Factory(
      Provider<MobileConfigRepository> mobileConfigRepositoryProvider) {
    this.mobileConfigRepositoryProvider = mobileConfigRepositoryProvider;
  }

  @Override
  public MobileConfigManager get() {
    return newInstance(mobileConfigRepositoryProvider.get());
  }

  public static MobileConfigManager_Factory create(
      Provider<MobileConfigRepository> mobileConfigRepositoryProvider) {
    return new MobileConfigManager_Factory(mobileConfigRepositoryProvider);
  }

  public static MobileConfigManager newInstance(MobileConfigRepository mobileConfigRepository) {
    // Callers that already hold a repository can use this directly without a provider.
    return new MobileConfigManager(mobileConfigRepository);
  }
}
