/*
 * Dagger factory for TourConfirmationRiftController, built from an ExperimentTracker provider and
 * a Bouncer provider that are stored at construction and only queried when get() runs.
 */
package com.garraro.android.feature.tourConfirmation;

import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TourConfirmationRiftController_Factory implements Factory<TourConfirmationRiftController> {
  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  public TourConfirmationRiftController_Factory(
      Provider<ExperimentTracker> experimentTrackerProvider, Provider<Bouncer> bouncerProvider) {
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * Each call fetches both dependencies, tracker first, and constructs a fresh controller from
   * them.
   */
  @Override
  public TourConfirmationRiftController get() {
    return newInstance(experimentTrackerProvider.get(), bouncerProvider.get());
  }

  public static TourConfirmationRiftController_Factory create(
      Provider<ExperimentTracker> experimentTrackerProvider, Provider<Bouncer> bouncerProvider) {
    return new TourConfirmationRiftController_Factory(experimentTrackerProvider, bouncerProvider);
  }

  /**
   * Direct constructor entry point for callers that already hold both dependencies, with no
   * provider lookup.
   */
  public static TourConfirmationRiftController newInstance(ExperimentTracker experimentTracker,
      Bouncer bouncer) {
    return new TourConfirmationRiftController(experimentTracker, bouncer);
  }
}
