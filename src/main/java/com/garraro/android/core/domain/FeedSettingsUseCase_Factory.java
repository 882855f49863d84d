/*
 * Supplies FeedSettingsUseCase instances by resolving the repository provider on each get call and
 * passing the result to newInstance, which calls the use case constructor.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.FeedSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedSettingsUseCase_Factory implements Factory<FeedSettingsUseCase> {
  private final Provider<FeedSettingsRepository> feedSettingsRepositoryProvider;

  public FeedSettingsUseCase_Factory(
      Provider<FeedSettingsRepository> feedSettingsRepositoryProvider) {
    this.feedSettingsRepositoryProvider = feedSettingsRepositoryProvider;
  }

  @Override
  public FeedSettingsUseCase get() {
    // Builds a new use case on every call; only the repository may be shared, depending on how its
    // provider is scoped.
    return newInstance(feedSettingsRepositoryProvider.get());
  }

  public static FeedSettingsUseCase_Factory create(
      Provider<FeedSettingsRepository> feedSettingsRepositoryProvider) {
    return new FeedSettingsUseCase_Factory(feedSettingsRepositoryProvider);
  }

  public static FeedSettingsUseCase newInstance(FeedSettingsRepository feedSettingsRepository) {
    return new FeedSettingsUseCase(feedSettingsRepository);
  }
}
