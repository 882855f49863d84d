/*
 * Creates ViewedOffMarketHomeUseCase objects whose single dependency, the viewed off-market homes
 * repository, is looked up from a provider every time get() is invoked.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.ViewedOffMarketHomesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewedOffMarketHomeUseCase_Factory implements Factory<ViewedOffMarketHomeUseCase> {
  private final Provider<ViewedOffMarketHomesRepository> viewedOffMarketHomesRepositoryProvider;

  public ViewedOffMarketHomeUseCase_Factory(
      Provider<ViewedOffMarketHomesRepository> viewedOffMarketHomesRepositoryProvider) {
    // Holding the provider rather than a repository defers the lookup until get(), so building the
    // factory does not itself create a repository.
    this.viewedOffMarketHomesRepositoryProvider = viewedOffMarketHomesRepositoryProvider;
  }

  @Override
  public ViewedOffMarketHomeUseCase get() {
    return newInstance(viewedOffMarketHomesRepositoryProvider.get());
  }

  public static ViewedOffMarketHomeUseCase_Factory create(
      Provider<ViewedOffMarketHomesRepository> viewedOffMarketHomesRepositoryProvider) {
    return new ViewedOffMarketHomeUseCase_Factory(viewedOffMarketHomesRepositoryProvider);
  }

  public static ViewedOffMarketHomeUseCase newInstance(
      ViewedOffMarketHomesRepository viewedOffMarketHomesRepository) {
    return new ViewedOffMarketHomeUseCase(viewedOffMarketHomesRepository);
  }
}
