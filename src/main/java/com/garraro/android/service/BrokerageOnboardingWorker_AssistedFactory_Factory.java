/*
 * Produces BrokerageOnboardingWorker_AssistedFactory instances. Unlike
 * MobileConfigRepository_Factory, get passes the providers themselves rather than their values. As
 * a result, the use case and the Gson object are resolved only when the assisted factory asks for
 * them, not when it is created.
 */
package com.garraro.android.service;

import com.google.gson.Gson;
import com.garraro.android.domain.BrokerageOnboardingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrokerageOnboardingWorker_AssistedFactory_Factory implements Factory<BrokerageOnboardingWorker_AssistedFactory> {
  private final Provider<BrokerageOnboardingUseCase> useCaseProvider;

  private final Provider<Gson> gsonProvider;

  public BrokerageOnboardingWorker_AssistedFactory_Factory(
      Provider<BrokerageOnboardingUseCase> useCaseProvider, Provider<Gson> gsonProvider) {
    this.useCaseProvider = useCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BrokerageOnboardingWorker_AssistedFactory get() {
    // Neither provider's get is called here, so creating the assisted factory creates no use case
    // and no Gson.
    return newInstance(useCaseProvider, gsonProvider);
  }

  public static BrokerageOnboardingWorker_AssistedFactory_Factory create(
      Provider<BrokerageOnboardingUseCase> useCaseProvider, Provider<Gson> gsonProvider) {
    return new BrokerageOnboardingWorker_AssistedFactory_Factory(useCaseProvider, gsonProvider);
  }

  public static BrokerageOnboardingWorker_AssistedFactory newInstance(
      Provider<BrokerageOnboardingUseCase> useCaseProvider, Provider<Gson> gsonProvider) {
    return new BrokerageOnboardingWorker_AssistedFactory(useCaseProvider, gsonProvider);
  }
}
