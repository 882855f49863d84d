/*
 * Builds StatsDTiming from a batch controller, a Bouncer, a RedfinUrlUseCase, a Context and
 * BuildConfigData. The Bouncer is handled differently from the other four dependencies: get()
 * passes the Provider itself, so StatsDTiming receives a Provider<Bouncer> and decides when to
 * call it. create wraps the providers. newInstance takes resolved values for everything except
 * that Bouncer provider.
 */
package com.garraro.android.core.analytics;

import android.content.Context;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsDTiming_Factory implements Factory<StatsDTiming> {
  private final Provider<StatsDBatchController> batchControllerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  public StatsDTiming_Factory(Provider<StatsDBatchController> batchControllerProvider,
                              Provider<Bouncer> bouncerProvider,
                              Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
                              Provider<Context> contextProvider,
                              Provider<BuildConfigData> buildConfigDataProvider) {
    this.batchControllerProvider = batchControllerProvider;
    this.bouncerProvider = bouncerProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.contextProvider = contextProvider;
    this.buildConfigDataProvider = buildConfigDataProvider;
  }

  @Override
  public StatsDTiming get() {
    // Four providers are resolved here in argument order, but bouncerProvider is handed over
    // unresolved, so building a StatsDTiming never makes this factory obtain a Bouncer.
    return newInstance(
            batchControllerProvider.get(),
            bouncerProvider,
            redfinUrlUseCaseProvider.get(),
            contextProvider.get(),
            buildConfigDataProvider.get());
  }

  public static StatsDTiming_Factory create(Provider<StatsDBatchController> batchControllerProvider,
                                            Provider<Bouncer> bouncerProvider,
                                            Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
                                            Provider<Context> contextProvider,
                                            Provider<BuildConfigData> buildConfigDataProvider) {
    return new StatsDTiming_Factory(
        batchControllerProvider,
        bouncerProvider,
        redfinUrlUseCaseProvider,
        contextProvider,
        buildConfigDataProvider);
  }

  /**
   * The Provider<Bouncer> parameter must match the StatsDTiming constructor; changing either side
   * to a plain Bouncer also requires get() to call bouncerProvider.get().
   */
  public static StatsDTiming newInstance(StatsDBatchController batchController,
                                         Provider<Bouncer> bouncer,
                                         RedfinUrlUseCase redfinUrlUseCase,
                                         Context context,
                                         BuildConfigData buildConfigData) {
    return new StatsDTiming(batchController, bouncer, redfinUrlUseCase, context, buildConfigData);
  }
}
