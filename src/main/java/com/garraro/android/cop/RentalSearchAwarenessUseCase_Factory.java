/*
 * Builds RentalSearchAwarenessUseCase around a SearchParamsRepository taken from
 * repositoryProvider at each get() call; create() stores the provider and newInstance() takes a
 * repository directly.
 */
package com.garraro.android.cop;

import com.garraro.android.repo.SearchParamsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentalSearchAwarenessUseCase_Factory implements Factory<RentalSearchAwarenessUseCase> {
  private final Provider<SearchParamsRepository> repositoryProvider;

  public RentalSearchAwarenessUseCase_Factory(
      Provider<SearchParamsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RentalSearchAwarenessUseCase get() {
    // No result is kept, so every call yields a separate use case around whatever repository the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static RentalSearchAwarenessUseCase_Factory create(
      Provider<SearchParamsRepository> repositoryProvider) {
    return new RentalSearchAwarenessUseCase_Factory(repositoryProvider);
  }

  public static RentalSearchAwarenessUseCase newInstance(
      SearchParamsRepository repository) {
    return new RentalSearchAwarenessUseCase(repository);
  }
}
