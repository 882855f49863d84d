/*
 * Provides RentalRecommendationsSettingsRepository instances. A Provider of
 * RentalRecommendationsSettingsService is kept, get() resolves it on every call, and newInstance
 * passes the service to the repository constructor.
 */
package com.garraro.android.repo;

import com.garraro.android.net.retrofit.RentalRecommendationsSettingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentalRecommendationsSettingsRepository_Factory implements Factory<RentalRecommendationsSettingsRepository> {
  private final Provider<RentalRecommendationsSettingsService> serviceProvider;

  public RentalRecommendationsSettingsRepository_Factory(
      Provider<RentalRecommendationsSettingsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RentalRecommendationsSettingsRepository get() {
    // Each call builds a separate repository; whether they share one service depends on the
    // provider's binding.
    return newInstance(serviceProvider.get());
  }

  public static RentalRecommendationsSettingsRepository_Factory create(
      Provider<RentalRecommendationsSettingsService> serviceProvider) {
    return new RentalRecommendationsSettingsRepository_Factory(serviceProvider);
  }

  /**
   * Also usable directly when the service is already available.
   */
  public static RentalRecommendationsSettingsRepository newInstance(
      RentalRecommendationsSettingsService service) {
    return new RentalRecommendationsSettingsRepository(service);
  }
}
