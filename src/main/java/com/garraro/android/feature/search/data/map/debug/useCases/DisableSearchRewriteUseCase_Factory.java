/*
 * Dagger factory for DisableSearchRewriteUseCase, which it builds from a single Bouncer. get takes
 * a Bouncer from the stored provider and hands it to newInstance, which runs the constructor.
 */
package com.garraro.android.feature.search.data.map.debug.useCases;

import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.search.map.debug.useCases.DisableSearchRewriteUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DisableSearchRewriteUseCase_Factory implements Factory<DisableSearchRewriteUseCase> {
  private final Provider<Bouncer> bouncerProvider;

  public DisableSearchRewriteUseCase_Factory(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public DisableSearchRewriteUseCase get() {
    // Each call asks the provider again and constructs a fresh use case.
    return newInstance(bouncerProvider.get());
  }

  public static DisableSearchRewriteUseCase_Factory create(Provider<Bouncer> bouncerProvider) {
    return new DisableSearchRewriteUseCase_Factory(bouncerProvider);
  }

  public static DisableSearchRewriteUseCase newInstance(Bouncer bouncer) {
    return new DisableSearchRewriteUseCase(bouncer);
  }
}
