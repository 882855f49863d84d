/*
 * Builds PtcPickDateTracker objects for Dagger from three providers: a tracking-controller
 * factory, a tour use case and an experiment tracker. The providers are stored at construction and
 * queried only when get() runs, so each get() call asks every provider again and passes the
 * results to newInstance in constructor order.
 */
package com.garraro.android.core.feature.tourCheckout.partner.pickDate;

import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PtcPickDateTracker_Factory implements Factory<PtcPickDateTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  public PtcPickDateTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
  }

  @Override
  public PtcPickDateTracker get() {
    // Provider lookups happen here, not in the constructor. Whether repeated get() calls share
    // dependencies depends on how each provider is scoped.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get(), experimentTrackerProvider.get());
  }

  public static PtcPickDateTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider) {
    return new PtcPickDateTracker_Factory(factoryProvider, tourUseCaseProvider, experimentTrackerProvider);
  }

  /**
   * Static path that skips the providers, so a tracker can be built directly from dependencies
   * already in hand.
   */
  public static PtcPickDateTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase, ExperimentTracker experimentTracker) {
    return new PtcPickDateTracker(factory, tourUseCase, experimentTracker);
  }
}
