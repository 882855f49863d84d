/*
 * Produces RentalRecommendationsSettingsRepository instances for Dagger: each get() resolves a
 * RentalRecommendationsSettingsService from the stored provider and forwards it through
 * newInstance to the repository constructor.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.net.retrofit.RentalRecommendationsSettingsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalRecommendationsSettingsRepository_Factory implements Factory<RentalRecommendationsSettingsRepository> {
  private final Provider<RentalRecommendationsSettingsService> serviceProvider;

  public RentalRecommendationsSettingsRepository_Factory(
      Provider<RentalRecommendationsSettingsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RentalRecommendationsSettingsRepository get() {
    // The provider is queried again on every call, and each call returns a separate repository
    // object.
    return newInstance(serviceProvider.get());
  }

  public static RentalRecommendationsSettingsRepository_Factory create(
      Provider<RentalRecommendationsSettingsService> serviceProvider) {
    return new RentalRecommendationsSettingsRepository_Factory(serviceProvider);
  }

  /**
   * Direct construction path for callers that already hold the service.
   */
  public static RentalRecommendationsSettingsRepository newInstance(
      RentalRecommendationsSettingsService service) {
    return new RentalRecommendationsSettingsRepository(service);
  }
}
