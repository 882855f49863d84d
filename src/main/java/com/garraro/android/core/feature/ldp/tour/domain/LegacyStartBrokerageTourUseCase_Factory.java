/*
 * Creates LegacyStartBrokerageTourUseCase objects for Dagger from a LoginManager and a
 * TourRepository, each held as a provider. Building the factory, through the constructor or
 * create, only stores the two providers. Each get call then resolves both and passes them to
 * newInstance, which calls the use case constructor.
 */
package com.garraro.android.core.feature.ldp.tour.domain;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.repo.TourRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LegacyStartBrokerageTourUseCase_Factory implements Factory<LegacyStartBrokerageTourUseCase> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TourRepository> tourRepositoryProvider;

  public LegacyStartBrokerageTourUseCase_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<TourRepository> tourRepositoryProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.tourRepositoryProvider = tourRepositoryProvider;
  }

  @Override
  public LegacyStartBrokerageTourUseCase get() {
    // Both providers are resolved again on every call, login manager first, matching the
    // constructor's parameter order.
    return newInstance(loginManagerProvider.get(), tourRepositoryProvider.get());
  }

  public static LegacyStartBrokerageTourUseCase_Factory create(
      Provider<LoginManager> loginManagerProvider,
      Provider<TourRepository> tourRepositoryProvider) {
    return new LegacyStartBrokerageTourUseCase_Factory(loginManagerProvider, tourRepositoryProvider);
  }

  /**
   * Callers that already hold both dependencies can build the use case here and skip the
   * providers.
   */
  public static LegacyStartBrokerageTourUseCase newInstance(LoginManager loginManager,
      TourRepository tourRepository) {
    return new LegacyStartBrokerageTourUseCase(loginManager, tourRepository);
  }
}
