/*
 * Builds ListingDetailsTracker objects from five dependencies, each held behind a Provider so none
 * is resolved until a tracker is requested. get() pulls one value from every provider and passes
 * them to newInstance, which calls the tracker's constructor. create() is the static way to obtain
 * this factory, and newInstance builds a tracker directly from values already in hand.
 */
package com.garraro.android.core.listingdetails.analytics;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.analytics.performance.RfTracer;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.rxjava.CollectDisposable;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListingDetailsTracker_Factory implements Factory<ListingDetailsTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<RfTracer> rfTracerProvider;

  private final Provider<CollectDisposable> collectDisposableProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Only stores the providers; no dependency is fetched here, so the factory can exist before any
   * of the five values can be supplied.
   */
  public ListingDetailsTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<RfTracer> rfTracerProvider, Provider<CollectDisposable> collectDisposableProvider,
      Provider<Bouncer> bouncerProvider) {
    this.factoryProvider = factoryProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.rfTracerProvider = rfTracerProvider;
    this.collectDisposableProvider = collectDisposableProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public ListingDetailsTracker get() {
    // Each call queries every provider again, left to right in parameter order, and constructs a
    // new tracker, so two calls yield two distinct objects.
    return newInstance(factoryProvider.get(), mobileConfigUseCaseProvider.get(), rfTracerProvider.get(), collectDisposableProvider.get(), bouncerProvider.get());
  }

  public static ListingDetailsTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<RfTracer> rfTracerProvider,
      Provider<CollectDisposable> collectDisposableProvider, Provider<Bouncer> bouncerProvider) {
    return new ListingDetailsTracker_Factory(factoryProvider, mobileConfigUseCaseProvider, rfTracerProvider, collectDisposableProvider, bouncerProvider);
  }

  /**
   * Argument order must match the tracker constructor exactly, because get() routes through this
   * method too.
   */
  public static ListingDetailsTracker newInstance(TrackingController.Factory factory,
      MobileConfigUseCase mobileConfigUseCase, RfTracer rfTracer,
      CollectDisposable collectDisposable, Bouncer bouncer) {
    return new ListingDetailsTracker(factory, mobileConfigUseCase, rfTracer, collectDisposable, bouncer);
  }
}
