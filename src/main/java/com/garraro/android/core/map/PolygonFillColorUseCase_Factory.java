/*
 * Dagger factory that builds a PolygonFillColorUseCase from a Bouncer supplied by its provider.
 */
package com.garraro.android.core.map;

import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PolygonFillColorUseCase_Factory implements Factory<PolygonFillColorUseCase> {
  private final Provider<Bouncer> bouncerProvider;

  public PolygonFillColorUseCase_Factory(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * Asks the provider for a Bouncer on every call and constructs a new PolygonFillColorUseCase
   * with it, so callers get a fresh instance each time.
   */
  @Override
  public PolygonFillColorUseCase get() {
    return newInstance(bouncerProvider.get());
  }

  public static PolygonFillColorUseCase_Factory create(Provider<Bouncer> bouncerProvider) {
    return new PolygonFillColorUseCase_Factory(bouncerProvider);
  }

  public static PolygonFillColorUseCase newInstance(Bouncer bouncer) {
    return new PolygonFillColorUseCase(bouncer);
  }
}
