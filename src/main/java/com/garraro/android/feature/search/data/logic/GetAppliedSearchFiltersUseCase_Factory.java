/*
 * Supplies GetAppliedSearchFiltersUseCase instances to Dagger from two providers, one for the core
 * Bouncer and one for LoginManager. Both are held untouched until get runs. get then resolves them
 * in constructor order and passes them to newInstance.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAppliedSearchFiltersUseCase_Factory implements Factory<GetAppliedSearchFiltersUseCase> {
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public GetAppliedSearchFiltersUseCase_Factory(Provider<Bouncer> bouncerProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.bouncerProvider = bouncerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public GetAppliedSearchFiltersUseCase get() {
    // Bouncer is resolved before LoginManager because Java evaluates arguments left to right, and
    // each call builds a separate use case.
    return newInstance(bouncerProvider.get(), loginManagerProvider.get());
  }

  public static GetAppliedSearchFiltersUseCase_Factory create(Provider<Bouncer> bouncerProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new GetAppliedSearchFiltersUseCase_Factory(bouncerProvider, loginManagerProvider);
  }

  public static GetAppliedSearchFiltersUseCase newInstance(Bouncer bouncer,
      LoginManager loginManager) {
    return new GetAppliedSearchFiltersUseCase(bouncer, loginManager);
  }
}
