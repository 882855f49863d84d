/*
 * Builds BouncyHouse objects from a BouncerRepository provider and a Bouncer provider. get() asks
 * the repository provider first, then the Bouncer provider, and passes both to newInstance.
 * create() only wraps the providers. newInstance takes instances already obtained, so a
 * BouncyHouse can be built without providers.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.BouncerRepository;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BouncyHouse_Factory implements Factory<BouncyHouse> {
  private final Provider<BouncerRepository> bouncerRepositoryProvider;

  private final Provider<Bouncer> bouncerProvider;

  public BouncyHouse_Factory(
      Provider<BouncerRepository> bouncerRepositoryProvider, Provider<Bouncer> bouncerProvider) {
    this.bouncerRepositoryProvider = bouncerRepositoryProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public BouncyHouse get() {
    return newInstance(bouncerRepositoryProvider.get(), bouncerProvider.get());
  }

  public static BouncyHouse_Factory create(
      Provider<BouncerRepository> bouncerRepositoryProvider, Provider<Bouncer> bouncerProvider) {
    return new BouncyHouse_Factory(bouncerRepositoryProvider, bouncerProvider);
  }

  public static BouncyHouse newInstance(BouncerRepository bouncerRepository, Bouncer bouncer) {
    return new BouncyHouse(bouncerRepository, bouncer);
  }
}
