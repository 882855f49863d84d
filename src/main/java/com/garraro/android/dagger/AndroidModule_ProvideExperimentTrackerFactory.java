/*
 * Produces an ExperimentTracker by resolving a Bouncer from its provider and handing it to
 * AndroidModule.provideExperimentTracker. Each get() repeats the lookup and the module call; no
 * tracker is kept here.
 */
package com.garraro.android.dagger;

import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideExperimentTrackerFactory implements Factory<ExperimentTracker> {
  private final AndroidModule module;

  private final Provider<Bouncer> bouncerProvider;

  public AndroidModule_ProvideExperimentTrackerFactory(AndroidModule module,
      Provider<Bouncer> bouncerProvider) {
    this.module = module;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public ExperimentTracker get() {
    // The Bouncer is taken from the provider at call time, so each tracker is built with whatever
    // instance the provider returns then.
    return provideExperimentTracker(module, bouncerProvider.get());
  }

  public static AndroidModule_ProvideExperimentTrackerFactory create(AndroidModule module,
      Provider<Bouncer> bouncerProvider) {
    return new AndroidModule_ProvideExperimentTrackerFactory(module, bouncerProvider);
  }

  /**
   * A null tracker from the module is rejected with a NullPointerException.
   */
  public static ExperimentTracker provideExperimentTracker(AndroidModule instance, Bouncer bouncer) {
    return Preconditions.checkNotNullFromProvides(instance.provideExperimentTracker(bouncer));
  }
}
