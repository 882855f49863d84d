/*
 * Builds BrokerageOnboardingWorker instances that need both runtime and injected values. The
 * Context and WorkerParameters arrive as arguments to get(), while a BrokerageOnboardingUseCase
 * and a Gson come from stored providers. It does not implement Dagger's Factory because its get
 * takes two arguments; the assisted factory Impl is what calls it.
 */
package com.garraro.android.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.garraro.android.domain.BrokerageOnboardingUseCase;

import javax.inject.Provider;

public final class BrokerageOnboardingWorker_Factory {
  private final Provider<BrokerageOnboardingUseCase> useCaseProvider;

  private final Provider<Gson> gsonProvider;

  public BrokerageOnboardingWorker_Factory(Provider<BrokerageOnboardingUseCase> useCaseProvider,
      Provider<Gson> gsonProvider) {
    this.useCaseProvider = useCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  public BrokerageOnboardingWorker get(Context appContext, WorkerParameters params) {
    // The use case and Gson are resolved per worker and placed after the two runtime arguments,
    // matching the worker constructor.
    return newInstance(appContext, params, useCaseProvider.get(), gsonProvider.get());
  }

  public static BrokerageOnboardingWorker_Factory create(
      Provider<BrokerageOnboardingUseCase> useCaseProvider, Provider<Gson> gsonProvider) {
    return new BrokerageOnboardingWorker_Factory(useCaseProvider, gsonProvider);
  }

  public static BrokerageOnboardingWorker newInstance(Context appContext,
      WorkerParameters params, BrokerageOnboardingUseCase useCase, Gson gson) {
    return new BrokerageOnboardingWorker(appContext, params, useCase, gson);
  }
}
