/*
 * Builds BrokerageOnboardingWorker objects by combining two per-run values, the Context and
 * WorkerParameters, with a BrokerageOnboardingUseCase and Gson from providers. It does not
 * implement Factory because get needs arguments, and the assisted factory implementation is the
 * one that calls it.
 */
package com.garraro.android.core.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.garraro.android.core.domain.BrokerageOnboardingUseCase;

import dagger.internal.Provider;

public final class BrokerageOnboardingWorker_Factory {
  private final Provider<BrokerageOnboardingUseCase> useCaseProvider;

  private final Provider<Gson> gsonProvider;

  public BrokerageOnboardingWorker_Factory(Provider<BrokerageOnboardingUseCase> useCaseProvider,
      Provider<Gson> gsonProvider) {
    this.useCaseProvider = useCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  public BrokerageOnboardingWorker get(Context appContext, WorkerParameters params) {
    // The use case and Gson are resolved at call time, and all four values go to the constructor
    // in the same order as the parameters of newInstance.
    return newInstance(appContext, params, useCaseProvider.get(), gsonProvider.get());
  }

  public static BrokerageOnboardingWorker_Factory create(
      Provider<BrokerageOnboardingUseCase> useCaseProvider, Provider<Gson> gsonProvider) {
    return new BrokerageOnboardingWorker_Factory(useCaseProvider, gsonProvider);
  }

  public static BrokerageOnboardingWorker newInstance(Context appContext, WorkerParameters params,
      BrokerageOnboardingUseCase useCase, Gson gson) {
    return new BrokerageOnboardingWorker(appContext, params, useCase, gson);
  }
}
