/*
 * Supplies FeedSettingsRepository objects through Dagger's Factory interface, building a new
 * repository on each get from whatever FeedSettingsService the stored provider returns at that
 * moment.
 */
package com.garraro.feature.feed.ui.repo;

import com.garraro.android.core.net.retrofit.FeedSettingsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeedSettingsRepository_Factory implements Factory<FeedSettingsRepository> {
  private final Provider<FeedSettingsService> feedSettingsServiceProvider;

  public FeedSettingsRepository_Factory(
      Provider<FeedSettingsService> feedSettingsServiceProvider) {
    this.feedSettingsServiceProvider = feedSettingsServiceProvider;
  }

  @Override
  public FeedSettingsRepository get() {
    // One service lookup per call, and a new repository every time.
    return newInstance(feedSettingsServiceProvider.get());
  }

  public static FeedSettingsRepository_Factory create(
      Provider<FeedSettingsService> feedSettingsServiceProvider) {
    return new FeedSettingsRepository_Factory(feedSettingsServiceProvider);
  }

  /**
   * Wraps a service already in hand, without going through a provider.
   */
  public static FeedSettingsRepository newInstance(
      FeedSettingsService feedSettingsService) {
    return new FeedSettingsRepository(feedSettingsService);
  }
}
