/*
 * Builds GetScheduleTourPickTimeLabelUseCase instances for Dagger. The factory holds a Provider of
 * Bouncer, and each get() call asks that provider for a fresh Bouncer and hands it to newInstance,
 * so no use case is cached here.
 */
package com.garraro.android.core.util.bouncers;

import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetScheduleTourPickTimeLabelUseCase_Factory implements Factory<GetScheduleTourPickTimeLabelUseCase> {
  private final Provider<Bouncer> bouncerProvider;

  public GetScheduleTourPickTimeLabelUseCase_Factory(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public GetScheduleTourPickTimeLabelUseCase get() {
    return newInstance(bouncerProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get() is called.
   */
  public static GetScheduleTourPickTimeLabelUseCase_Factory create(
      Provider<Bouncer> bouncerProvider) {
    return new GetScheduleTourPickTimeLabelUseCase_Factory(bouncerProvider);
  }

  /**
   * Builds the use case from a Bouncer the caller already has, skipping the provider.
   */
  public static GetScheduleTourPickTimeLabelUseCase newInstance(Bouncer bouncer) {
    return new GetScheduleTourPickTimeLabelUseCase(bouncer);
  }
}
