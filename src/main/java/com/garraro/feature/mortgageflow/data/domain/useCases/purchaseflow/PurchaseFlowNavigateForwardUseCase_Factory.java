/*
 * Builds PurchaseFlowNavigateForwardUseCase objects for Dagger from a single Bouncer provider.
 * create wraps the provider in a new factory. Each get call reads the provider and passes the
 * Bouncer to newInstance, which calls the constructor. SubmitPurchaseFlowRequestUseCase_Factory
 * takes the same Bouncer provider type.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow;

import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PurchaseFlowNavigateForwardUseCase_Factory implements Factory<PurchaseFlowNavigateForwardUseCase> {
  // Queried on every get, so each use case gets the provider's current Bouncer.
  private final Provider<Bouncer> bouncerProvider;

  public PurchaseFlowNavigateForwardUseCase_Factory(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public PurchaseFlowNavigateForwardUseCase get() {
    // Creates a new use case on every call.
    return newInstance(bouncerProvider.get());
  }

  public static PurchaseFlowNavigateForwardUseCase_Factory create(
      Provider<Bouncer> bouncerProvider) {
    return new PurchaseFlowNavigateForwardUseCase_Factory(bouncerProvider);
  }

  public static PurchaseFlowNavigateForwardUseCase newInstance(Bouncer bouncer) {
    return new PurchaseFlowNavigateForwardUseCase(bouncer);
  }
}
