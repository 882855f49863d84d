/*
 * Supplies StatsDBatchController instances from providers of the batch queue, a Context and a
 * Bouncer. get() resolves the three providers in that order and passes the values to newInstance,
 * which calls the @Inject constructor directly. create wraps the providers for use by a component.
 * The factory does not cache anything, so although the controller class is marked @Singleton,
 * keeping a single instance depends on whoever holds this factory.
 */
package com.garraro.android.core.analytics;

import android.content.Context;

import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsDBatchController_Factory implements Factory<StatsDBatchController> {
  private final Provider<StatsDBatchQueue> batchQueueProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Bouncer> bouncerProvider;

  public StatsDBatchController_Factory(Provider<StatsDBatchQueue> batchQueueProvider,
                                       Provider<Context> contextProvider,
                                       Provider<Bouncer> bouncerProvider) {
    this.batchQueueProvider = batchQueueProvider;
    this.contextProvider = contextProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public StatsDBatchController get() {
    // Each call resolves all three providers again.
    return newInstance(batchQueueProvider.get(), contextProvider.get(), bouncerProvider.get());
  }

  public static StatsDBatchController_Factory create(Provider<StatsDBatchQueue> batchQueueProvider,
                                                     Provider<Context> contextProvider,
                                                     Provider<Bouncer> bouncerProvider) {
    return new StatsDBatchController_Factory(batchQueueProvider, contextProvider, bouncerProvider);
  }

  public static StatsDBatchController newInstance(StatsDBatchQueue batchQueue,
                                                  Context context,
                                                  Bouncer bouncer) {
    return new StatsDBatchController(batchQueue, context, bouncer);
  }
}
