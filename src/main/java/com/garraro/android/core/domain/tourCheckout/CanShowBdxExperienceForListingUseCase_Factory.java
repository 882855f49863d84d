/*
 * Supplies CanShowBdxExperienceForListingUseCase instances: the stored Bouncer and LoginManager
 * providers are resolved on each get() and passed to newInstance, which runs the use-case
 * constructor.
 */
package com.garraro.android.core.domain.tourCheckout;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CanShowBdxExperienceForListingUseCase_Factory implements Factory<CanShowBdxExperienceForListingUseCase> {
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public CanShowBdxExperienceForListingUseCase_Factory(Provider<Bouncer> bouncerProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.bouncerProvider = bouncerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public CanShowBdxExperienceForListingUseCase get() {
    // Bouncer is resolved before LoginManager, following Java's left-to-right argument evaluation.
    // A new use case is built on each call, and the two dependencies are shared only when their
    // providers return the same object.
    return newInstance(bouncerProvider.get(), loginManagerProvider.get());
  }

  public static CanShowBdxExperienceForListingUseCase_Factory create(
      Provider<Bouncer> bouncerProvider, Provider<LoginManager> loginManagerProvider) {
    return new CanShowBdxExperienceForListingUseCase_Factory(bouncerProvider, loginManagerProvider);
  }

  public static CanShowBdxExperienceForListingUseCase newInstance(Bouncer bouncer,
      LoginManager loginManager) {
    return new CanShowBdxExperienceForListingUseCase(bouncer, loginManager);
  }
}
