/*
 * Builds CommuteUseCase objects from a CommuteRepository, the same-package LoginManager and a
 * Bouncer. The constructor just keeps the three providers. get() resolves them left to right on
 * each call and hands the values to newInstance. create() is the static way to wrap providers, and
 * newInstance builds the use case directly.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.commute.CommuteRepository;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommuteUseCase_Factory implements Factory<CommuteUseCase> {
  private final Provider<CommuteRepository> commuteRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  public CommuteUseCase_Factory(
      Provider<CommuteRepository> commuteRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider) {
    this.commuteRepositoryProvider = commuteRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public CommuteUseCase get() {
    // If any provider fails, construction stops there and the providers after it are not called.
    return newInstance(
        commuteRepositoryProvider.get(), loginManagerProvider.get(), bouncerProvider.get());
  }

  public static CommuteUseCase_Factory create(
      Provider<CommuteRepository> commuteRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider) {
    return new CommuteUseCase_Factory(
        commuteRepositoryProvider, loginManagerProvider, bouncerProvider);
  }

  public static CommuteUseCase newInstance(
      CommuteRepository commuteRepository, LoginManager loginManager, Bouncer bouncer) {
    return new CommuteUseCase(commuteRepository, loginManager, bouncer);
  }
}
