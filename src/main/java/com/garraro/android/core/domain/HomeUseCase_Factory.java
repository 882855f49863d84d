/*
 * Supplies HomeUseCase instances for dependency injection from a HomeRepository, the LoginManager
 * and a Bouncer. get() resolves the three providers in that order and passes the values to
 * newInstance, which calls the use-case constructor. create() is the static counterpart of the
 * public constructor.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.HomeRepository;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeUseCase_Factory implements Factory<HomeUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  public HomeUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public HomeUseCase get() {
    return newInstance(homeRepositoryProvider.get(), loginManagerProvider.get(), bouncerProvider.get());
  }

  public static HomeUseCase_Factory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider) {
    return new HomeUseCase_Factory(homeRepositoryProvider, loginManagerProvider, bouncerProvider);
  }

  /**
   * Callable directly, with no providers, when all three dependencies are already built, for
   * example to produce the HomeUseCase that FetchFloodInfoUseCase_Factory.newInstance takes.
   */
  public static HomeUseCase newInstance(HomeRepository homeRepository, LoginManager loginManager,
      Bouncer bouncer) {
    return new HomeUseCase(homeRepository, loginManager, bouncer);
  }
}
