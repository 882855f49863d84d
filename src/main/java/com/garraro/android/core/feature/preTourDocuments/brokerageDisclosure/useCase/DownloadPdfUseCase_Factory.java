/*
 * Produces DownloadPdfUseCase instances backed by a TourRepository. get() asks the provider for
 * the repository each time and passes it to newInstance(). Whether the use cases share one
 * repository depends on how that provider is scoped.
 */
package com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure.useCase;

import com.garraro.android.core.repo.TourRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadPdfUseCase_Factory implements Factory<DownloadPdfUseCase> {
  private final Provider<TourRepository> tourRepositoryProvider;

  public DownloadPdfUseCase_Factory(Provider<TourRepository> tourRepositoryProvider) {
    this.tourRepositoryProvider = tourRepositoryProvider;
  }

  @Override
  public DownloadPdfUseCase get() {
    return newInstance(tourRepositoryProvider.get());
  }

  public static DownloadPdfUseCase_Factory create(Provider<TourRepository> tourRepositoryProvider) {
    return new DownloadPdfUseCase_Factory(tourRepositoryProvider);
  }

  public static DownloadPdfUseCase newInstance(TourRepository tourRepository) {
    return new DownloadPdfUseCase(tourRepository);
  }
}
