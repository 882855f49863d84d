/*
 * Supplies TourRequiredFormsRepository instances from a single required-forms service provider,
 * which is resolved only when get runs.
 */
package com.garraro.android.repo;

import com.garraro.android.net.retrofit.TourRequiredFormsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TourRequiredFormsRepository_Factory implements Factory<TourRequiredFormsRepository> {
  private final Provider<TourRequiredFormsService> tourRequiredFormsServiceProvider;

  public TourRequiredFormsRepository_Factory(
      Provider<TourRequiredFormsService> tourRequiredFormsServiceProvider) {
    this.tourRequiredFormsServiceProvider = tourRequiredFormsServiceProvider;
  }

  @Override
  public TourRequiredFormsRepository get() {
    // Each call takes the service from the provider and constructs a new repository around it.
    return newInstance(tourRequiredFormsServiceProvider.get());
  }

  public static TourRequiredFormsRepository_Factory create(
      Provider<TourRequiredFormsService> tourRequiredFormsServiceProvider) {
    return new TourRequiredFormsRepository_Factory(tourRequiredFormsServiceProvider);
  }

  /**
   * Bypasses the provider for callers that already hold the service, such as tests; the service
   * goes to the constructor unchanged.
   */
  public static TourRequiredFormsRepository newInstance(
      TourRequiredFormsService tourRequiredFormsService) {
    return new TourRequiredFormsRepository(tourRequiredFormsService);
  }
}
