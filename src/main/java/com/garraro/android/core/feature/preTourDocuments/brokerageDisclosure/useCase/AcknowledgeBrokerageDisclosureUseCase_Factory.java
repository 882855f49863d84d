/*
 * Creates AcknowledgeBrokerageDisclosureUseCase instances from a TourRepository and a
 * LoginManager. The factory keeps both providers and resolves them on every get(), the tour
 * repository first and then the login manager. Whether instances are shared is therefore decided
 * by each provider's binding and not by this factory.
 */
package com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure.useCase;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.repo.TourRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AcknowledgeBrokerageDisclosureUseCase_Factory implements Factory<AcknowledgeBrokerageDisclosureUseCase> {
  private final Provider<TourRepository> tourRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public AcknowledgeBrokerageDisclosureUseCase_Factory(
      Provider<TourRepository> tourRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.tourRepositoryProvider = tourRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public AcknowledgeBrokerageDisclosureUseCase get() {
    return newInstance(tourRepositoryProvider.get(), loginManagerProvider.get());
  }

  /**
   * Wraps the two providers without resolving them, so neither the repository nor the login
   * manager is created until get() runs.
   */
  public static AcknowledgeBrokerageDisclosureUseCase_Factory create(
      Provider<TourRepository> tourRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new AcknowledgeBrokerageDisclosureUseCase_Factory(tourRepositoryProvider, loginManagerProvider);
  }

  /**
   * Builds a use case directly from resolved dependencies. get() uses it, and callers that already
   * hold both objects can call it too.
   */
  public static AcknowledgeBrokerageDisclosureUseCase newInstance(TourRepository tourRepository,
      LoginManager loginManager) {
    return new AcknowledgeBrokerageDisclosureUseCase(tourRepository, loginManager);
  }
}
