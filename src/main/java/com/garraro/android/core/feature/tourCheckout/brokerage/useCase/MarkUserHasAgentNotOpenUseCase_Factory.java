/*
 * Creates a MarkUserHasAgentNotOpenUseCase around a TourRepository taken from the stored provider.
 * The repository is requested on each get() call, and a new use case is constructed each time.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.useCase;

import com.garraro.android.core.repo.TourRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkUserHasAgentNotOpenUseCase_Factory implements Factory<MarkUserHasAgentNotOpenUseCase> {
  private final Provider<TourRepository> repositoryProvider;

  public MarkUserHasAgentNotOpenUseCase_Factory(Provider<TourRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkUserHasAgentNotOpenUseCase get() {
    // The provider is not read until this point, so building the factory never builds a
    // repository. Any failure in the provider surfaces here.
    return newInstance(repositoryProvider.get());
  }

  public static MarkUserHasAgentNotOpenUseCase_Factory create(
      Provider<TourRepository> repositoryProvider) {
    return new MarkUserHasAgentNotOpenUseCase_Factory(repositoryProvider);
  }

  public static MarkUserHasAgentNotOpenUseCase newInstance(TourRepository repository) {
    return new MarkUserHasAgentNotOpenUseCase(repository);
  }
}
