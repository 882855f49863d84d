/*
 * Supplies MarkUserHasAgentNotOpenUseCase instances for dependency injection from a single
 * TourRepository provider; get resolves the repository at call time and passes it to newInstance,
 * which constructs a new use case on every call, while create only wraps the provider without
 * calling it.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.useCase;

import com.garraro.android.repo.TourRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkUserHasAgentNotOpenUseCase_Factory implements Factory<MarkUserHasAgentNotOpenUseCase> {
  private final Provider<TourRepository> repositoryProvider;

  public MarkUserHasAgentNotOpenUseCase_Factory(Provider<TourRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkUserHasAgentNotOpenUseCase get() {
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
