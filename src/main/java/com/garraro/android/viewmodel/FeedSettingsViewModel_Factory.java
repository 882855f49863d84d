/*
 * Supplies FeedSettingsViewModel instances to dagger. The constructor, or create, stores three
 * providers. get resolves them in the order stats, feed settings, saved search, and newInstance
 * passes the results to the view model constructor, so each get returns a new view model.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.domain.FeedSettingsUseCase;
import com.garraro.android.domain.SavedSearchUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedSettingsViewModel_Factory implements Factory<FeedSettingsViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<FeedSettingsUseCase> feedSettingsUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  /**
   * Stores providers only; nothing is resolved until get is called, and then once per call.
   */
  public FeedSettingsViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<FeedSettingsUseCase> feedSettingsUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.feedSettingsUseCaseProvider = feedSettingsUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
  }

  /**
   * A failure in any provider leaves get as an exception, and no view model is produced.
   */
  @Override
  public FeedSettingsViewModel get() {
    return newInstance(statsDUseCaseProvider.get(), feedSettingsUseCaseProvider.get(), savedSearchUseCaseProvider.get());
  }

  /**
   * Same effect as the constructor, offered as a static entry point with matching parameter order.
   */
  public static FeedSettingsViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<FeedSettingsUseCase> feedSettingsUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    return new FeedSettingsViewModel_Factory(statsDUseCaseProvider, feedSettingsUseCaseProvider, savedSearchUseCaseProvider);
  }

  /**
   * Builds the view model from concrete objects, bypassing the providers; the three distinct
   * parameter types make a misordered call a compile error.
   */
  public static FeedSettingsViewModel newInstance(StatsDUseCase statsDUseCase,
      FeedSettingsUseCase feedSettingsUseCase, SavedSearchUseCase savedSearchUseCase) {
    return new FeedSettingsViewModel(statsDUseCase, feedSettingsUseCase, savedSearchUseCase);
  }
}
