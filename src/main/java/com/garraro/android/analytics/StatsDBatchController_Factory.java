/*
 * Supplies StatsDBatchController objects by resolving a StatsDBatchQueue, a Context and a Bouncer
 * from providers. create stores the providers, get resolves all three, and newInstance passes them
 * to the controller constructor.
 */
package com.garraro.android.analytics;

import android.content.Context;

import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsDBatchController_Factory implements Factory<StatsDBatchController> {
  private final Provider<StatsDBatchQueue> batchQueueProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Bouncer> bouncerProvider;

  public StatsDBatchController_Factory(Provider<StatsDBatchQueue> batchQueueProvider,
      Provider<Context> contextProvider, Provider<Bouncer> bouncerProvider) {
    this.batchQueueProvider = batchQueueProvider;
    this.contextProvider = contextProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public StatsDBatchController get() {
    // Each call resolves all three providers again and returns a new controller; the factory
    // caches nothing.
    return newInstance(batchQueueProvider.get(), contextProvider.get(), bouncerProvider.get());
  }

  public static StatsDBatchController_Factory create(
      Provider<StatsDBatchQueue> batchQueueProvider, Provider<Context> contextProvider,
      Provider<Bouncer> bouncerProvider) {
    return new StatsDBatchController_Factory(batchQueueProvider, contextProvider, bouncerProvider);
  }

  /**
   * The auto-flush flag is not a parameter here, because the controller constructor always passes
   * true for it.
   */
  public static StatsDBatchController newInstance(StatsDBatchQueue batchQueue, Context context,
      Bouncer bouncer) {
    return new StatsDBatchController(batchQueue, context, bouncer);
  }
}
