/*
 * Dagger Factory that builds a new CheckPropertyUseCase on each get, resolving its
 * CheckPropertyRepository from a Provider at that moment. create mirrors the constructor, and
 * newInstance builds a use case directly from a repository already in hand without any Provider.
 */
package com.garraro.android.task;

import com.garraro.android.repo.CheckPropertyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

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
