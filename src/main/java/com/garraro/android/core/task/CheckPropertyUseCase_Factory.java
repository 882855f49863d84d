/*
 * Supplies CheckPropertyUseCase instances for Dagger. get() resolves the CheckPropertyRepository
 * provider on each call and passes the result to the use case constructor. create() wraps a
 * provider, and newInstance() builds directly from a repository already in hand.
 */
package com.garraro.android.core.task;

import com.garraro.android.core.repo.CheckPropertyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckPropertyUseCase_Factory implements Factory<CheckPropertyUseCase> {
  private final Provider<CheckPropertyRepository> checkPropertyRepositoryProvider;

  public CheckPropertyUseCase_Factory(
      Provider<CheckPropertyRepository> checkPropertyRepositoryProvider) {
    this.checkPropertyRepositoryProvider = checkPropertyRepositoryProvider;
  }

  @Override
  public CheckPropertyUseCase get() {
    // Resolving inside get() rather than in the constructor puts off the repository lookup until a
    // use case is requested.
    return newInstance(checkPropertyRepositoryProvider.get());
  }

  public static CheckPropertyUseCase_Factory create(
      Provider<CheckPropertyRepository> checkPropertyRepositoryProvider) {
    return new CheckPropertyUseCase_Factory(checkPropertyRepositoryProvider);
  }

  public static CheckPropertyUseCase newInstance(
      CheckPropertyRepository checkPropertyRepository) {
    return new CheckPropertyUseCase(checkPropertyRepository);
  }
}
