/*
 * Supplies ScheduleConsultationUseCase objects to Dagger from a stored SellerConsultRepository
 * provider, which is read only when get is called and then passed through newInstance to the use
 * case constructor.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.useCases;

import com.garraro.android.core.repo.sellerConsult.SellerConsultRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScheduleConsultationUseCase_Factory implements Factory<ScheduleConsultationUseCase> {
  private final Provider<SellerConsultRepository> repositoryProvider;

  public ScheduleConsultationUseCase_Factory(Provider<SellerConsultRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScheduleConsultationUseCase get() {
    // The repository is fetched on every call rather than kept here, so each use case gets
    // whatever the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ScheduleConsultationUseCase_Factory create(
      Provider<SellerConsultRepository> repositoryProvider) {
    return new ScheduleConsultationUseCase_Factory(repositoryProvider);
  }

  public static ScheduleConsultationUseCase newInstance(SellerConsultRepository repository) {
    return new ScheduleConsultationUseCase(repository);
  }
}
