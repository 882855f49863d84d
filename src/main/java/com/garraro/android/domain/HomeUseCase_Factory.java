/*
 * Supplies HomeUseCase instances for Dagger from providers of HomeRepository, LoginManager and
 * Bouncer. get resolves them in that order and hands them to the use-case constructor through
 * newInstance.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.HomeRepository;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // This class holds no instance of its own, so the providers are queried again on each call and
    // a new use case is built each time.
    return newInstance(homeRepositoryProvider.get(), loginManagerProvider.get(), bouncerProvider.get());
  }

  public static HomeUseCase_Factory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider) {
    return new HomeUseCase_Factory(homeRepositoryProvider, loginManagerProvider, bouncerProvider);
  }

  // Constructs the use case from already resolved values, in constructor order.
  public static HomeUseCase newInstance(HomeRepository homeRepository, LoginManager loginManager,
      Bouncer bouncer) {
    return new HomeUseCase(homeRepository, loginManager, bouncer);
  }
}
