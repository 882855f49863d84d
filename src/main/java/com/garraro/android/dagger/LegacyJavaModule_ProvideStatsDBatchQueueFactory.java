/*
 * Builds a StatsDBatchQueue from an Android Context. Unlike the INSTANCE-based factories, this one
 * keeps the module object it is given and calls the provide method on that instance. get() fetches
 * the context from its provider and then delegates to the static helper.
 */
package com.garraro.android.dagger;

import android.content.Context;

import com.garraro.android.analytics.StatsDBatchQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyJavaModule_ProvideStatsDBatchQueueFactory implements Factory<StatsDBatchQueue> {
  /**
   * The module is passed in rather than reached through a static INSTANCE, so the caller chooses
   * which module object does the work.
   */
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
      Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStatsDBatchQueue(context));
  }
}
