/*
 * Builds RentalSearchAwarenessUseCase objects for Dagger from one SearchParamsRepository provider;
 * create only stores the provider, and get() resolves it again and constructs a fresh use case on
 * each call.
 */
package com.garraro.android.core.cop;

import com.garraro.android.core.repo.SearchParamsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalSearchAwarenessUseCase_Factory implements Factory<RentalSearchAwarenessUseCase> {
  private final Provider<SearchParamsRepository> repositoryProvider;

  public RentalSearchAwarenessUseCase_Factory(
      Provider<SearchParamsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RentalSearchAwarenessUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RentalSearchAwarenessUseCase_Factory create(
      Provider<SearchParamsRepository> repositoryProvider) {
    return new RentalSearchAwarenessUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the use case directly, without going through a
   * provider.
   */
  public static RentalSearchAwarenessUseCase newInstance(SearchParamsRepository repository) {
    return new RentalSearchAwarenessUseCase(repository);
  }
}
