/*
 * Builds a BouncyHouse for Dagger from two stored providers, one for a BouncerRepository and one
 * for a Bouncer. get() resolves both providers on every call, so whether the dependencies are
 * shared depends on how those providers are scoped.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.BouncerRepository;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BouncyHouse_Factory implements Factory<BouncyHouse> {
  private final Provider<BouncerRepository> bouncerRepositoryProvider;

  private final Provider<Bouncer> bouncerProvider;

  public BouncyHouse_Factory(Provider<BouncerRepository> bouncerRepositoryProvider,
      Provider<Bouncer> bouncerProvider) {
    this.bouncerRepositoryProvider = bouncerRepositoryProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public BouncyHouse get() {
    // Resolves the repository before the bouncer, then passes both in constructor order.
    return newInstance(bouncerRepositoryProvider.get(), bouncerProvider.get());
  }

  public static BouncyHouse_Factory create(Provider<BouncerRepository> bouncerRepositoryProvider,
      Provider<Bouncer> bouncerProvider) {
    return new BouncyHouse_Factory(bouncerRepositoryProvider, bouncerProvider);
  }

  /**
   * Takes already-resolved dependencies instead of providers, so a BouncyHouse can be built
   * without a provider graph.
   */
  public static BouncyHouse newInstance(BouncerRepository bouncerRepository, Bouncer bouncer) {
    return new BouncyHouse(bouncerRepository, bouncer);
  }
}
