/*
 * Creates StartBrokerageTourUseCase objects for Dagger from a LoginManager and a TourRepository,
 * each kept as a provider. The constructor and create store the providers and resolve nothing.
 * Each get call resolves both and hands them to newInstance.
 */
package com.garraro.android.core.feature.ldp.tour.domain;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.repo.TourRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StartBrokerageTourUseCase_Factory implements Factory<StartBrokerageTourUseCase> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TourRepository> tourRepositoryProvider;

  public StartBrokerageTourUseCase_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<TourRepository> tourRepositoryProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.tourRepositoryProvider = tourRepositoryProvider;
  }

  @Override
  public StartBrokerageTourUseCase get() {
    // Resolving at call time means a new use case can receive different instances of any
    // dependency whose binding is unscoped.
    return newInstance(loginManagerProvider.get(), tourRepositoryProvider.get());
  }

  public static StartBrokerageTourUseCase_Factory create(
      Provider<LoginManager> loginManagerProvider,
      Provider<TourRepository> tourRepositoryProvider) {
    return new StartBrokerageTourUseCase_Factory(loginManagerProvider, tourRepositoryProvider);
  }

  public static StartBrokerageTourUseCase newInstance(LoginManager loginManager,
      TourRepository tourRepository) {
    return new StartBrokerageTourUseCase(loginManager, tourRepository);
  }
}
