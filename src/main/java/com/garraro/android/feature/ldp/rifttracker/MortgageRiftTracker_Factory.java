/*
 * Creates MortgageRiftTracker objects from two injected dependencies, an ExperimentTracker and a
 * Bouncer. get() resolves both providers in that order and passes the results to newInstance,
 * which calls the constructor directly.
 */
package com.garraro.android.feature.ldp.rifttracker;

import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MortgageRiftTracker_Factory implements Factory<MortgageRiftTracker> {
  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  public MortgageRiftTracker_Factory(Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<Bouncer> bouncerProvider) {
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public MortgageRiftTracker get() {
    // Both providers are read on every call, so two trackers share an ExperimentTracker or a
    // Bouncer only if the bound providers return the same instance.
    return newInstance(experimentTrackerProvider.get(), bouncerProvider.get());
  }

  public static MortgageRiftTracker_Factory create(
      Provider<ExperimentTracker> experimentTrackerProvider, Provider<Bouncer> bouncerProvider) {
    return new MortgageRiftTracker_Factory(experimentTrackerProvider, bouncerProvider);
  }

  public static MortgageRiftTracker newInstance(ExperimentTracker experimentTracker,
      Bouncer bouncer) {
    return new MortgageRiftTracker(experimentTracker, bouncer);
  }
}
