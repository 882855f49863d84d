/*
 * Supplies CanShowPurchaseFlowCtaUseCase instances, each built around one Bouncer taken from the
 * stored provider on each get().
 */
package com.garraro.android.core.domain.tourCheckout;

import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CanShowPurchaseFlowCtaUseCase_Factory implements Factory<CanShowPurchaseFlowCtaUseCase> {
  private final Provider<Bouncer> bouncerProvider;

  public CanShowPurchaseFlowCtaUseCase_Factory(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public CanShowPurchaseFlowCtaUseCase get() {
    // No instance is kept, so each call yields a fresh use case wrapping whatever Bouncer the
    // provider returns at that moment.
    return newInstance(bouncerProvider.get());
  }

  public static CanShowPurchaseFlowCtaUseCase_Factory create(
      Provider<Bouncer> bouncerProvider) {
    return new CanShowPurchaseFlowCtaUseCase_Factory(bouncerProvider);
  }

  public static CanShowPurchaseFlowCtaUseCase newInstance(Bouncer bouncer) {
    return new CanShowPurchaseFlowCtaUseCase(bouncer);
  }
}
