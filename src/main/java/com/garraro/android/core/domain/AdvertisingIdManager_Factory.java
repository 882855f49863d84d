/*
 * Dagger Factory that builds an AdvertisingIdManager from one AnalyticsRepository, fetched from
 * its provider each time get() runs. create() builds the factory from that provider, and
 * newInstance() lets callers that already hold the repository skip the provider.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.AnalyticsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdvertisingIdManager_Factory implements Factory<AdvertisingIdManager> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public AdvertisingIdManager_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public AdvertisingIdManager get() {
    // The repository is resolved only here, at request time, not when the factory is built.
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static AdvertisingIdManager_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new AdvertisingIdManager_Factory(analyticsRepositoryProvider);
  }

  public static AdvertisingIdManager newInstance(AnalyticsRepository analyticsRepository) {
    return new AdvertisingIdManager(analyticsRepository);
  }
}
