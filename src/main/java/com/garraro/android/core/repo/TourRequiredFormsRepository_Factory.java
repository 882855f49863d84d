/*
 * Creates TourRequiredFormsRepository instances: get() reads a TourRequiredFormsService from the
 * stored provider and passes it to newInstance, and create is a static shorthand for the factory
 * constructor.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.net.retrofit.TourRequiredFormsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TourRequiredFormsRepository_Factory implements Factory<TourRequiredFormsRepository> {
  private final Provider<TourRequiredFormsService> tourRequiredFormsServiceProvider;

  public TourRequiredFormsRepository_Factory(
      Provider<TourRequiredFormsService> tourRequiredFormsServiceProvider) {
    this.tourRequiredFormsServiceProvider = tourRequiredFormsServiceProvider;
  }

  @Override
  public TourRequiredFormsRepository get() {
    // The provider is queried on each call, so each call returns a separate repository.
    return newInstance(tourRequiredFormsServiceProvider.get());
  }

  public static TourRequiredFormsRepository_Factory create(
      Provider<TourRequiredFormsService> tourRequiredFormsServiceProvider) {
    return new TourRequiredFormsRepository_Factory(tourRequiredFormsServiceProvider);
  }

  /**
   * Usable directly when a service is already at hand, without going through a provider.
   */
  public static TourRequiredFormsRepository newInstance(
      TourRequiredFormsService tourRequiredFormsService) {
    return new TourRequiredFormsRepository(tourRequiredFormsService);
  }
}
