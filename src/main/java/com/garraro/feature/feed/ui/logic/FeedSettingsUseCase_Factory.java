/*
 * Supplies FeedSettingsUseCase objects through Dagger's Factory interface, building each one from
 * a settings repository that is taken from the stored provider at the time get is called.
 */
package com.garraro.feature.feed.ui.logic;

import com.garraro.feature.feed.ui.repo.FeedSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeedSettingsUseCase_Factory implements Factory<FeedSettingsUseCase> {
  private final Provider<FeedSettingsRepository> feedSettingsRepositoryProvider;

  public FeedSettingsUseCase_Factory(
      Provider<FeedSettingsRepository> feedSettingsRepositoryProvider) {
    this.feedSettingsRepositoryProvider = feedSettingsRepositoryProvider;
  }

  @Override
  public FeedSettingsUseCase get() {
    // A new use case is built on every call, even if the provider hands back the same repository
    // each time.
    return newInstance(feedSettingsRepositoryProvider.get());
  }

  public static FeedSettingsUseCase_Factory create(
      Provider<FeedSettingsRepository> feedSettingsRepositoryProvider) {
    return new FeedSettingsUseCase_Factory(feedSettingsRepositoryProvider);
  }

  /**
   * Skips the provider and wraps a repository the caller already holds.
   */
  public static FeedSettingsUseCase newInstance(
      FeedSettingsRepository feedSettingsRepository) {
    return new FeedSettingsUseCase(feedSettingsRepository);
  }
}
