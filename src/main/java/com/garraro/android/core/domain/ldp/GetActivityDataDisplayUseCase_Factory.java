/*
 * Builds GetActivityDataDisplayUseCase objects around a Bouncer from a provider; create() stores
 * the provider, and get() resolves it on each call before newInstance() runs the constructor.
 */
package com.garraro.android.core.domain.ldp;

import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetActivityDataDisplayUseCase_Factory implements Factory<GetActivityDataDisplayUseCase> {
  private final Provider<Bouncer> bouncerProvider;

  public GetActivityDataDisplayUseCase_Factory(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public GetActivityDataDisplayUseCase get() {
    return newInstance(bouncerProvider.get());
  }

  /**
   * Returns a new factory object on every call; no shared instance is kept.
   */
  public static GetActivityDataDisplayUseCase_Factory create(Provider<Bouncer> bouncerProvider) {
    return new GetActivityDataDisplayUseCase_Factory(bouncerProvider);
  }

  public static GetActivityDataDisplayUseCase newInstance(Bouncer bouncer) {
    return new GetActivityDataDisplayUseCase(bouncer);
  }
}
