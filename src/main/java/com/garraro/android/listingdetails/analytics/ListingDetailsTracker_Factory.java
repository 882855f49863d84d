/*
 * Builds ListingDetailsTracker objects for dependency injection from four dependencies held as
 * Providers. create stores the Providers in a new factory. get, reached through the dagger Factory
 * interface (itself a javax.inject Provider), resolves all four at call time and passes them to
 * newInstance. newInstance is the one place that matches arguments to the constructor, and callers
 * that already hold the objects can call it directly.
 */
package com.garraro.android.listingdetails.analytics;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.performance.RfTracer;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.rxjava.CollectDisposable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingDetailsTracker_Factory implements Factory<ListingDetailsTracker> {
  /**
   * Queried on every get call, not at construction, so the TrackingController.Factory it yields is
   * shared or fresh as the Provider decides.
   */
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<RfTracer> rfTracerProvider;

  private final Provider<CollectDisposable> collectDisposableProvider;

  public ListingDetailsTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider, Provider<RfTracer> rfTracerProvider,
      Provider<CollectDisposable> collectDisposableProvider) {
    this.factoryProvider = factoryProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.rfTracerProvider = rfTracerProvider;
    this.collectDisposableProvider = collectDisposableProvider;
  }

  /**
   * Each call makes a new tracker. Java evaluates the four Provider.get calls left to right, so
   * one that throws stops construction before the later Providers are touched.
   */
  @Override
  public ListingDetailsTracker get() {
    return newInstance(factoryProvider.get(), mobileConfigUseCaseProvider.get(), rfTracerProvider.get(), collectDisposableProvider.get());
  }

  public static ListingDetailsTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<RfTracer> rfTracerProvider, Provider<CollectDisposable> collectDisposableProvider) {
    return new ListingDetailsTracker_Factory(factoryProvider, mobileConfigUseCaseProvider, rfTracerProvider, collectDisposableProvider);
  }

  public static ListingDetailsTracker newInstance(TrackingController.Factory factory,
      MobileConfigUseCase mobileConfigUseCase, RfTracer rfTracer,
      CollectDisposable collectDisposable) {
    return new ListingDetailsTracker(factory, mobileConfigUseCase, rfTracer, collectDisposable);
  }
}
