/*
 * Supplies HomeSearchRewriteUseCase from one Bouncer provider that is resolved on each get(). This
 * Bouncer is the core.util type, a different type from the util.Bouncer injected into
 * GISHomeExecuteSearchUseCase.
 */
package com.garraro.android.domain.search;

import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSearchRewriteUseCase_Factory implements Factory<HomeSearchRewriteUseCase> {
  private final Provider<Bouncer> bouncerProvider;

  public HomeSearchRewriteUseCase_Factory(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public HomeSearchRewriteUseCase get() {
    // Builds a new use case per call; whether the Bouncer is shared depends on its binding.
    return newInstance(bouncerProvider.get());
  }

  public static HomeSearchRewriteUseCase_Factory create(Provider<Bouncer> bouncerProvider) {
    return new HomeSearchRewriteUseCase_Factory(bouncerProvider);
  }

  public static HomeSearchRewriteUseCase newInstance(Bouncer bouncer) {
    return new HomeSearchRewriteUseCase(bouncer);
  }
}
