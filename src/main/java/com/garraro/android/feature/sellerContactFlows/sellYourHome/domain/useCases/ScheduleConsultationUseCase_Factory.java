/*
 * Supplies ScheduleConsultationUseCase to Dagger by resolving a seller-consult repository provider
 * on each get and passing it to the constructor through newInstance.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.useCases;

import com.garraro.android.repo.sellerConsult.SellerConsultRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleConsultationUseCase_Factory implements Factory<ScheduleConsultationUseCase> {
  private final Provider<SellerConsultRepository> repositoryProvider;

  public ScheduleConsultationUseCase_Factory(Provider<SellerConsultRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScheduleConsultationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ScheduleConsultationUseCase_Factory create(
      Provider<SellerConsultRepository> repositoryProvider) {
    return new ScheduleConsultationUseCase_Factory(repositoryProvider);
  }

  /**
   * Static and provider-free, so a caller that already holds a repository can build the use case
   * without going through a factory instance.
   */
  public static ScheduleConsultationUseCase newInstance(SellerConsultRepository repository) {
    return new ScheduleConsultationUseCase(repository);
  }
}
