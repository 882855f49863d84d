/*
 * Dagger factory for DisableSearchRewrite, built from one Bouncer. get resolves the Bouncer
 * provider and passes the result to newInstance, which calls the constructor.
 */
package com.garraro.android.feature.search.data.map.debug.useCases;

import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DisableSearchRewrite_Factory implements Factory<DisableSearchRewrite> {
  private final Provider<Bouncer> bouncerProvider;

  public DisableSearchRewrite_Factory(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public DisableSearchRewrite get() {
    // A new DisableSearchRewrite comes back on every call, because the factory keeps no instance.
    return newInstance(bouncerProvider.get());
  }

  public static DisableSearchRewrite_Factory create(Provider<Bouncer> bouncerProvider) {
    return new DisableSearchRewrite_Factory(bouncerProvider);
  }

  public static DisableSearchRewrite newInstance(Bouncer bouncer) {
    return new DisableSearchRewrite(bouncer);
  }
}
