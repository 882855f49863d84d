/*
 * Supplies StatsDTiming objects for Dagger from four providers. Three dependencies are resolved
 * each time get() runs, while the Bouncer provider itself is handed to StatsDTiming, so no Bouncer
 * is obtained while the timing object is being built.
 */
package com.garraro.android.analytics;

import android.content.Context;

import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsDTiming_Factory implements Factory<StatsDTiming> {
  private final Provider<StatsDBatchController> batchControllerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<Context> contextProvider;

  public StatsDTiming_Factory(Provider<StatsDBatchController> batchControllerProvider,
      Provider<Bouncer> bouncerProvider, Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<Context> contextProvider) {
    this.batchControllerProvider = batchControllerProvider;
    this.bouncerProvider = bouncerProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StatsDTiming get() {
    // Arguments are evaluated left to right, so the batch controller, URL use case and context are
    // fetched in that order on every call; newInstance expects the Provider<Bouncer> itself, not a
    // Bouncer.
    return newInstance(batchControllerProvider.get(), bouncerProvider, redfinUrlUseCaseProvider.get(), contextProvider.get());
  }

  public static StatsDTiming_Factory create(
      Provider<StatsDBatchController> batchControllerProvider, Provider<Bouncer> bouncerProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider, Provider<Context> contextProvider) {
    return new StatsDTiming_Factory(batchControllerProvider, bouncerProvider, redfinUrlUseCaseProvider, contextProvider);
  }

  /**
   * Static entry point that builds a StatsDTiming directly from already resolved values, without
   * going through the batch controller, URL use case or context providers.
   */
  public static StatsDTiming newInstance(StatsDBatchController batchController,
      Provider<Bouncer> bouncer, RedfinUrlUseCase redfinUrlUseCase, Context context) {
    return new StatsDTiming(batchController, bouncer, redfinUrlUseCase, context);
  }
}
