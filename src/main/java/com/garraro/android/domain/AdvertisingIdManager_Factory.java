/*
 * Builds AdvertisingIdManager objects from an AnalyticsRepository. get() resolves the stored
 * provider on each call and hands the repository to newInstance. create() wraps a provider, and
 * newInstance builds a manager from a repository already in hand.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.AnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisingIdManager_Factory implements Factory<AdvertisingIdManager> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public AdvertisingIdManager_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public AdvertisingIdManager get() {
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
