/*
 * Builds ScfStartTrackingUseCase for Dagger around one ScfTrackingRepository, read from its
 * provider on each get. create only stores the provider, and newInstance is the direct constructor
 * call. All three tracking use cases take the same repository type, so whether they share one
 * repository depends on how its provider is scoped.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.tracking.usecases;

import com.garraro.android.core.feature.sellerConsultationFlow.tracking.ScfTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScfStartTrackingUseCase_Factory implements Factory<ScfStartTrackingUseCase> {
  private final Provider<ScfTrackingRepository> repositoryProvider;

  public ScfStartTrackingUseCase_Factory(Provider<ScfTrackingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScfStartTrackingUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ScfStartTrackingUseCase_Factory create(
      Provider<ScfTrackingRepository> repositoryProvider) {
    return new ScfStartTrackingUseCase_Factory(repositoryProvider);
  }

  public static ScfStartTrackingUseCase newInstance(ScfTrackingRepository repository) {
    return new ScfStartTrackingUseCase(repository);
  }
}
