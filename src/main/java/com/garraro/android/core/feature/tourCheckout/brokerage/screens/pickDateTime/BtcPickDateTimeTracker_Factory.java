/*
 * Builds BtcPickDateTimeTracker instances for Dagger from three providers: a
 * TrackingController.Factory, a TourUseCase and an RfTracer. create stores the providers. get()
 * resolves each one and passes the results to newInstance, which calls the tracker constructor.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.analytics.performance.RfTracer;
import com.garraro.android.core.domain.TourUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BtcPickDateTimeTracker_Factory implements Factory<BtcPickDateTimeTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<RfTracer> tracerProvider;

  public BtcPickDateTimeTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<RfTracer> tracerProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.tracerProvider = tracerProvider;
  }

  @Override
  public BtcPickDateTimeTracker get() {
    // The providers are asked in constructor order on every call and nothing is cached. Repeated
    // get() calls therefore build separate trackers unless a provider returns shared objects.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get(), tracerProvider.get());
  }

  public static BtcPickDateTimeTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<RfTracer> tracerProvider) {
    return new BtcPickDateTimeTracker_Factory(factoryProvider, tourUseCaseProvider, tracerProvider);
  }

  /**
   * Static, so code already holding the three dependencies can build a tracker without providers.
   */
  public static BtcPickDateTimeTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase, RfTracer tracer) {
    return new BtcPickDateTimeTracker(factory, tourUseCase, tracer);
  }
}
