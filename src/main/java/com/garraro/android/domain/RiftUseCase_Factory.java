/*
 * Produces RiftUseCase instances for Dagger from a RiftRepository, an AnalyticsUseCase and a
 * Bouncer. The three providers are stored at construction and resolved only inside get(), which
 * then delegates construction to newInstance.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.RiftRepository;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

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
    // Providers are asked in argument order: repository, then analytics, then Bouncer. An
    // exception from an earlier one stops the later ones from being resolved.
    return newInstance(riftRepositoryProvider.get(), analyticsUseCaseProvider.get(), bouncerProvider.get());
  }

  public static RiftUseCase_Factory create(Provider<RiftRepository> riftRepositoryProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider, Provider<Bouncer> bouncerProvider) {
    return new RiftUseCase_Factory(riftRepositoryProvider, analyticsUseCaseProvider, bouncerProvider);
  }

  /**
   * Accepts already-resolved dependencies, so a use case can be built without any Provider.
   */
  public static RiftUseCase newInstance(RiftRepository riftRepository,
      AnalyticsUseCase analyticsUseCase, Bouncer bouncer) {
    return new RiftUseCase(riftRepository, analyticsUseCase, bouncer);
  }
}
