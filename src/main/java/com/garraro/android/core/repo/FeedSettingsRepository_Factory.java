/*
 * Supplies FeedSettingsRepository instances to Dagger from a single FeedSettingsService provider.
 * create stores the provider, and get fetches the service and passes it to newInstance, which
 * calls the constructor.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.net.retrofit.FeedSettingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedSettingsRepository_Factory implements Factory<FeedSettingsRepository> {
  private final Provider<FeedSettingsService> feedSettingsServiceProvider;

  public FeedSettingsRepository_Factory(
      Provider<FeedSettingsService> feedSettingsServiceProvider) {
    this.feedSettingsServiceProvider = feedSettingsServiceProvider;
  }

  @Override
  public FeedSettingsRepository get() {
    // Asks the provider on every call, so each result is a new repository, though the service
    // itself may be shared.
    return newInstance(feedSettingsServiceProvider.get());
  }

  public static FeedSettingsRepository_Factory create(
      Provider<FeedSettingsService> feedSettingsServiceProvider) {
    return new FeedSettingsRepository_Factory(feedSettingsServiceProvider);
  }

  public static FeedSettingsRepository newInstance(FeedSettingsService feedSettingsService) {
    return new FeedSettingsRepository(feedSettingsService);
  }
}
