/*
 * Builds a GetTourAvailabilityUseCase from a TourRepository provider: get() pulls a repository on
 * each call and hands it to newInstance, which calls the constructor.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment.useCase;

import com.garraro.android.core.repo.TourRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTourAvailabilityUseCase_Factory implements Factory<GetTourAvailabilityUseCase> {
  private final Provider<TourRepository> repositoryProvider;

  public GetTourAvailabilityUseCase_Factory(Provider<TourRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTourAvailabilityUseCase get() {
    // The repository is fetched at call time, not when the factory is built, so each get() uses
    // whatever the provider yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetTourAvailabilityUseCase_Factory create(
      Provider<TourRepository> repositoryProvider) {
    return new GetTourAvailabilityUseCase_Factory(repositoryProvider);
  }

  public static GetTourAvailabilityUseCase newInstance(TourRepository repository) {
    return new GetTourAvailabilityUseCase(repository);
  }
}
