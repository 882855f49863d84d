/*
 * Supplies StatsDBatchQueue by calling provideStatsDBatchQueue on a stored LegacyJavaModule
 * instance with the Context from its provider. The module is a plain class with an instance
 * method, so the factory keeps the module object alongside the provider. The static
 * provideStatsDBatchQueue takes both of them explicitly.
 */
package com.garraro.android.core.dagger;

import android.content.Context;

import com.garraro.android.core.analytics.StatsDBatchQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyJavaModule_ProvideStatsDBatchQueueFactory implements Factory<StatsDBatchQueue> {
  private final LegacyJavaModule module;

  private final Provider<Context> contextProvider;

  public LegacyJavaModule_ProvideStatsDBatchQueueFactory(LegacyJavaModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StatsDBatchQueue get() {
    return provideStatsDBatchQueue(module, contextProvider.get());
  }

  public static LegacyJavaModule_ProvideStatsDBatchQueueFactory create(LegacyJavaModule module,
      Provider<Context> contextProvider) {
    return new LegacyJavaModule_ProvideStatsDBatchQueueFactory(module, contextProvider);
  }

  public static StatsDBatchQueue provideStatsDBatchQueue(LegacyJavaModule instance,
      Context appContext) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStatsDBatchQueue(appContext));
  }
}
