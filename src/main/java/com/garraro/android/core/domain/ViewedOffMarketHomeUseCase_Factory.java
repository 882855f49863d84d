/*
 * Produces ViewedOffMarketHomeUseCase objects. The factory stores a ViewedOffMarketHomesRepository
 * provider, and each get() resolves it and passes it to newInstance, which invokes the
 * constructor.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.ViewedOffMarketHomesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewedOffMarketHomeUseCase_Factory
    implements Factory<ViewedOffMarketHomeUseCase> {
  private final Provider<ViewedOffMarketHomesRepository>
      viewedOffMarketHomesRepositoryProvider;

  public ViewedOffMarketHomeUseCase_Factory(
      Provider<ViewedOffMarketHomesRepository> viewedOffMarketHomesRepositoryProvider) {
    this.viewedOffMarketHomesRepositoryProvider = viewedOffMarketHomesRepositoryProvider;
  }

  @Override
  public ViewedOffMarketHomeUseCase get() {
    // Each call returns a new use case. The repository is reused across calls only if its provider
    // is scoped.
    return newInstance(viewedOffMarketHomesRepositoryProvider.get());
  }

  public static ViewedOffMarketHomeUseCase_Factory create(
      Provider<ViewedOffMarketHomesRepository> viewedOffMarketHomesRepositoryProvider) {
    return new ViewedOffMarketHomeUseCase_Factory(viewedOffMarketHomesRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can use this method to bypass the provider path
   * entirely.
   */
  public static ViewedOffMarketHomeUseCase newInstance(
      ViewedOffMarketHomesRepository viewedOffMarketHomesRepository) {
    return new ViewedOffMarketHomeUseCase(viewedOffMarketHomesRepository);
  }
}
