/*
 * Supplies CommuteUseCase to Dagger from three providers for the CommuteRepository, the
 * LoginManager and the Bouncer. The constructor only keeps them. get() asks each provider for a
 * value in that order, and newInstance() passes the three straight to the use case constructor.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.commute.CommuteRepository;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommuteUseCase_Factory implements Factory<CommuteUseCase> {
  private final Provider<CommuteRepository> commuteRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Provider of the Bouncer handed to the use case as its third argument.
   */
  private final Provider<Bouncer> bouncerProvider;

  public CommuteUseCase_Factory(Provider<CommuteRepository> commuteRepositoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider) {
    this.commuteRepositoryProvider = commuteRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public CommuteUseCase get() {
    return newInstance(commuteRepositoryProvider.get(), loginManagerProvider.get(), bouncerProvider.get());
  }

  public static CommuteUseCase_Factory create(
      Provider<CommuteRepository> commuteRepositoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider) {
    return new CommuteUseCase_Factory(commuteRepositoryProvider, loginManagerProvider, bouncerProvider);
  }

  public static CommuteUseCase newInstance(CommuteRepository commuteRepository,
      LoginManager loginManager, Bouncer bouncer) {
    // Argument order must stay repository, LoginManager, Bouncer to match the constructor.
    return new CommuteUseCase(commuteRepository, loginManager, bouncer);
  }
}
