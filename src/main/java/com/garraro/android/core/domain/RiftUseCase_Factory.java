/*
 * Creates RiftUseCase objects from a RiftRepository, an AnalyticsUseCase and a Bouncer, all kept
 * as providers. Construction and create only store them; get() resolves all three and passes them
 * to newInstance for a new use case each time. The analytics dependency is itself a use case, so
 * resolving it may build further dependencies first.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.RiftRepository;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RiftUseCase_Factory implements Factory<RiftUseCase> {
  private final Provider<RiftRepository> riftRepositoryProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public RiftUseCase_Factory(Provider<RiftRepository> riftRepositoryProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider, Provider<Bouncer> bouncerProvider) {
    this.riftRepositoryProvider = riftRepositoryProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public RiftUseCase get() {
    // Lookup order is repository, analytics use case, then Bouncer, matching the constructor's
    // parameter order.
    return newInstance(riftRepositoryProvider.get(), analyticsUseCaseProvider.get(), bouncerProvider.get());
  }

  public static RiftUseCase_Factory create(Provider<RiftRepository> riftRepositoryProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider, Provider<Bouncer> bouncerProvider) {
    return new RiftUseCase_Factory(riftRepositoryProvider, analyticsUseCaseProvider, bouncerProvider);
  }

  public static RiftUseCase newInstance(RiftRepository riftRepository,
      AnalyticsUseCase analyticsUseCase, Bouncer bouncer) {
    return new RiftUseCase(riftRepository, analyticsUseCase, bouncer);
  }
}
