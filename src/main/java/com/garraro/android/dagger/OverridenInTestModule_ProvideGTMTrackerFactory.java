/*
 * Builds a GTMTracker for Dagger by taking a Context from its provider and passing it to
 * OverridenInTestModule.provideGTMTracker, on every get() with no caching.
 */
package com.garraro.android.dagger;

import android.content.Context;

import com.garraro.android.analytics.GTMTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OverridenInTestModule_ProvideGTMTrackerFactory implements Factory<GTMTracker> {
  private final OverridenInTestModule module;

  /**
   * Which Context arrives here depends on the Provider<Context> the caller passes in.
   */
  private final Provider<Context> contextProvider;

  public OverridenInTestModule_ProvideGTMTrackerFactory(OverridenInTestModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GTMTracker get() {
    return provideGTMTracker(module, contextProvider.get());
  }

  /**
   * Only wraps the constructor; the context is not read until get().
   */
  public static OverridenInTestModule_ProvideGTMTrackerFactory create(OverridenInTestModule module,
      Provider<Context> contextProvider) {
    return new OverridenInTestModule_ProvideGTMTrackerFactory(module, contextProvider);
  }

  public static GTMTracker provideGTMTracker(OverridenInTestModule instance, Context context) {
    // Throws NullPointerException if provideGTMTracker returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGTMTracker(context));
  }
}
