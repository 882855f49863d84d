/*
 * Builds a FavoritesNavigatorImpl around a Bouncer taken from a provider. The get method resolves
 * that provider on each call, so every navigator receives whatever Bouncer the binding yields at
 * that moment. The newInstance method bypasses the provider for callers that already hold a
 * Bouncer.
 */
package com.garraro.feature.favorites.ui;

import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FavoritesNavigatorImpl_Factory implements Factory<FavoritesNavigatorImpl> {
  private final Provider<Bouncer> bouncerProvider;

  public FavoritesNavigatorImpl_Factory(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public FavoritesNavigatorImpl get() {
    return newInstance(bouncerProvider.get());
  }

  public static FavoritesNavigatorImpl_Factory create(Provider<Bouncer> bouncerProvider) {
    return new FavoritesNavigatorImpl_Factory(bouncerProvider);
  }

  public static FavoritesNavigatorImpl newInstance(Bouncer bouncer) {
    return new FavoritesNavigatorImpl(bouncer);
  }
}
