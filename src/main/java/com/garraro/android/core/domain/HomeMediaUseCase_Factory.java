/*
 * Creates HomeMediaUseCase objects for dependency injection from a single HomeMediaRepository
 * provider. get() resolves it and passes the repository to newInstance, which calls the
 * constructor.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.HomeMediaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeMediaUseCase_Factory implements Factory<HomeMediaUseCase> {
  private final Provider<HomeMediaRepository> homeMediaRepositoryProvider;

  public HomeMediaUseCase_Factory(Provider<HomeMediaRepository> homeMediaRepositoryProvider) {
    this.homeMediaRepositoryProvider = homeMediaRepositoryProvider;
  }

  @Override
  public HomeMediaUseCase get() {
    // The repository provider is queried on each call, so each new use case receives whatever
    // repository instance the provider returns at that time.
    return newInstance(homeMediaRepositoryProvider.get());
  }

  public static HomeMediaUseCase_Factory create(
      Provider<HomeMediaRepository> homeMediaRepositoryProvider) {
    return new HomeMediaUseCase_Factory(homeMediaRepositoryProvider);
  }

  public static HomeMediaUseCase newInstance(HomeMediaRepository homeMediaRepository) {
    return new HomeMediaUseCase(homeMediaRepository);
  }
}
