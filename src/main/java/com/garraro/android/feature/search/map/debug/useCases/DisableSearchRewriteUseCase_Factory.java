/*
 * Supplies DisableSearchRewriteUseCase instances to Dagger. A Bouncer provider is stored at
 * construction, and each get() resolves it and hands it to newInstance, which calls the use case's
 * constructor.
 */
package com.garraro.android.feature.search.map.debug.useCases;

import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisableSearchRewriteUseCase_Factory implements Factory<DisableSearchRewriteUseCase> {
  private final Provider<Bouncer> bouncerProvider;

  public DisableSearchRewriteUseCase_Factory(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public DisableSearchRewriteUseCase get() {
    // The Bouncer is fetched on every get() rather than once when the factory is built.
    return newInstance(bouncerProvider.get());
  }

  public static DisableSearchRewriteUseCase_Factory create(Provider<Bouncer> bouncerProvider) {
    return new DisableSearchRewriteUseCase_Factory(bouncerProvider);
  }

  public static DisableSearchRewriteUseCase newInstance(Bouncer bouncer) {
    return new DisableSearchRewriteUseCase(bouncer);
  }
}
