/*
 * Builds FeedSettingsRepository instances for the dependency graph: create wraps a
 * FeedSettingsService provider in a factory, and get resolves that provider and hands the service
 * to newInstance, which calls the repository constructor.
 */
package com.garraro.android.repo;

import com.garraro.android.net.retrofit.FeedSettingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedSettingsRepository_Factory implements Factory<FeedSettingsRepository> {
  private final Provider<FeedSettingsService> feedSettingsServiceProvider;

  public FeedSettingsRepository_Factory(
      Provider<FeedSettingsService> feedSettingsServiceProvider) {
    this.feedSettingsServiceProvider = feedSettingsServiceProvider;
  }

  /**
   * Resolves the provider on every call, so each call builds a new repository; whether the service
   * itself is shared depends on how its provider is scoped.
   */
  @Override
  public FeedSettingsRepository get() {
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
