/*
 * Builds PtcPickDateTracker for Dagger from three providers: a tracking controller factory, the
 * tour use case and the experiment tracker. get() reads each provider once per call and passes the
 * results to newInstance, which can also be called directly when the dependencies are already in
 * hand.
 */
package com.garraro.android.feature.tourCheckout.partner.pickDate;

import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.domain.TourUseCase;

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
    // Nothing is cached here, so each get() yields a new tracker unless the binding is scoped by
    // the component. The argument order must match the tracker's constructor.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get(), experimentTrackerProvider.get());
  }

  public static PtcPickDateTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider) {
    return new PtcPickDateTracker_Factory(factoryProvider, tourUseCaseProvider, experimentTrackerProvider);
  }

  public static PtcPickDateTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase, ExperimentTracker experimentTracker) {
    return new PtcPickDateTracker(factory, tourUseCase, experimentTracker);
  }
}
