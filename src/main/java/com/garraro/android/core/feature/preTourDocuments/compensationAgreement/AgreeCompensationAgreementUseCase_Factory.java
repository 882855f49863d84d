/*
 * Builds AgreeCompensationAgreementUseCase objects from a TourRepository supplied through a
 * Provider. get() reads the repository only when it is called and hands it to newInstance(), so
 * each call constructs a new use case. create() and newInstance() are static ways to build the
 * factory or the use case directly.
 */
package com.garraro.android.core.feature.preTourDocuments.compensationAgreement;

import com.garraro.android.core.repo.TourRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AgreeCompensationAgreementUseCase_Factory implements Factory<AgreeCompensationAgreementUseCase> {
  private final Provider<TourRepository> tourRepositoryProvider;

  public AgreeCompensationAgreementUseCase_Factory(Provider<TourRepository> tourRepositoryProvider) {
    this.tourRepositoryProvider = tourRepositoryProvider;
  }

  @Override
  public AgreeCompensationAgreementUseCase get() {
    return newInstance(tourRepositoryProvider.get());
  }

  public static AgreeCompensationAgreementUseCase_Factory create(
      Provider<TourRepository> tourRepositoryProvider) {
    return new AgreeCompensationAgreementUseCase_Factory(tourRepositoryProvider);
  }

  public static AgreeCompensationAgreementUseCase newInstance(TourRepository tourRepository) {
    return new AgreeCompensationAgreementUseCase(tourRepository);
  }
}
