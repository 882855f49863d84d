/*
 * Produces HomeMediaUseCase for Dagger from one HomeMediaRepository provider. get resolves the
 * provider and hands the repository to the use-case constructor through newInstance.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.HomeMediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeMediaUseCase_Factory implements Factory<HomeMediaUseCase> {
  private final Provider<HomeMediaRepository> homeMediaRepositoryProvider;

  public HomeMediaUseCase_Factory(Provider<HomeMediaRepository> homeMediaRepositoryProvider) {
    this.homeMediaRepositoryProvider = homeMediaRepositoryProvider;
  }

  @Override
  public HomeMediaUseCase get() {
    // The repository is requested anew on every call, and a new use case is built each time.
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
