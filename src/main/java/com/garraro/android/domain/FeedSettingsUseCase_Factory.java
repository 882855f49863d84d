/*
 * Produces FeedSettingsUseCase for Dagger from a single FeedSettingsRepository provider. The
 * repository is resolved inside get, and the use case is constructed through newInstance.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.FeedSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedSettingsUseCase_Factory implements Factory<FeedSettingsUseCase> {
  private final Provider<FeedSettingsRepository> feedSettingsRepositoryProvider;

  public FeedSettingsUseCase_Factory(Provider<FeedSettingsRepository> feedSettingsRepositoryProvider) {
    this.feedSettingsRepositoryProvider = feedSettingsRepositoryProvider;
  }

  @Override
  public FeedSettingsUseCase get() {
    // The repository is fetched from its provider on every call rather than once at construction,
    // and each call returns a newly constructed use case.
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
