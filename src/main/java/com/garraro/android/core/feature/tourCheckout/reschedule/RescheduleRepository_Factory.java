/*
 * Builds RescheduleRepository objects, giving each one the TourService that the stored provider
 * returns at the moment get is called. create wraps a provider in a new factory, and newInstance
 * builds the repository directly from a service the caller already has.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule;

import com.garraro.android.core.net.retrofit.tour.TourService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RescheduleRepository_Factory implements Factory<RescheduleRepository> {
  private final Provider<TourService> tourServiceProvider;

  public RescheduleRepository_Factory(Provider<TourService> tourServiceProvider) {
    this.tourServiceProvider = tourServiceProvider;
  }

  @Override
  public RescheduleRepository get() {
    // The provider is read on each call rather than once at construction, so whether repositories
    // share one TourService depends on how that provider is scoped.
    return newInstance(tourServiceProvider.get());
  }

  public static RescheduleRepository_Factory create(
      Provider<TourService> tourServiceProvider) {
    return new RescheduleRepository_Factory(tourServiceProvider);
  }

  public static RescheduleRepository newInstance(TourService tourService) {
    return new RescheduleRepository(tourService);
  }
}
