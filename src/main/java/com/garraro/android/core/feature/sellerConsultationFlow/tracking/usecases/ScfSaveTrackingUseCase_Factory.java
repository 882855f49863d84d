/*
 * Builds ScfSaveTrackingUseCase for Dagger around one ScfTrackingRepository, read from its
 * provider on each get. create only stores the provider, and newInstance is the direct constructor
 * call. Each logger built by ScfTrackingLogger_Factory receives an instance from here alongside
 * the start and complete use cases.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.tracking.usecases;

import com.garraro.android.core.feature.sellerConsultationFlow.tracking.ScfTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScfSaveTrackingUseCase_Factory implements Factory<ScfSaveTrackingUseCase> {
  private final Provider<ScfTrackingRepository> repositoryProvider;

  public ScfSaveTrackingUseCase_Factory(Provider<ScfTrackingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScfSaveTrackingUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ScfSaveTrackingUseCase_Factory create(
      Provider<ScfTrackingRepository> repositoryProvider) {
    return new ScfSaveTrackingUseCase_Factory(repositoryProvider);
  }

  public static ScfSaveTrackingUseCase newInstance(ScfTrackingRepository repository) {
    return new ScfSaveTrackingUseCase(repository);
  }
}
