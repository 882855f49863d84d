/*
 * Builds ScfCompleteTrackingUseCase for Dagger around one ScfTrackingRepository, read from its
 * provider on each get. create only stores the provider, and newInstance is the direct constructor
 * call. ScfTrackingLogger_Factory pulls this use case, along with the start and save use cases,
 * every time it builds a logger.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.tracking.usecases;

import com.garraro.android.core.feature.sellerConsultationFlow.tracking.ScfTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScfCompleteTrackingUseCase_Factory implements Factory<ScfCompleteTrackingUseCase> {
  private final Provider<ScfTrackingRepository> repositoryProvider;

  public ScfCompleteTrackingUseCase_Factory(Provider<ScfTrackingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScfCompleteTrackingUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ScfCompleteTrackingUseCase_Factory create(
      Provider<ScfTrackingRepository> repositoryProvider) {
    return new ScfCompleteTrackingUseCase_Factory(repositoryProvider);
  }

  public static ScfCompleteTrackingUseCase newInstance(ScfTrackingRepository repository) {
    return new ScfCompleteTrackingUseCase(repository);
  }
}
