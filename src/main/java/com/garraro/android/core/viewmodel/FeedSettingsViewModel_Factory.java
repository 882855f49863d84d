/*
 * Builds FeedSettingsViewModel instances for Dagger from providers of StatsDUseCase,
 * FeedSettingsUseCase, SavedSearchUseCase and Bouncer. create() and the constructor only keep the
 * providers. get() takes one value from each and delegates to newInstance(), which calls the
 * constructor, so every get() returns a new view model.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.feature.feed.ui.logic.FeedSettingsUseCase;
import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedSettingsViewModel_Factory implements Factory<FeedSettingsViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<FeedSettingsUseCase> feedSettingsUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public FeedSettingsViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<FeedSettingsUseCase> feedSettingsUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider, Provider<Bouncer> bouncerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.feedSettingsUseCaseProvider = feedSettingsUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public FeedSettingsViewModel get() {
    // Providers are read left to right, StatsDUseCase first and Bouncer last. An exception from
    // any of them stops construction before the view model exists.
    return newInstance(statsDUseCaseProvider.get(), feedSettingsUseCaseProvider.get(), savedSearchUseCaseProvider.get(), bouncerProvider.get());
  }

  public static FeedSettingsViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<FeedSettingsUseCase> feedSettingsUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider, Provider<Bouncer> bouncerProvider) {
    return new FeedSettingsViewModel_Factory(statsDUseCaseProvider, feedSettingsUseCaseProvider, savedSearchUseCaseProvider, bouncerProvider);
  }

  public static FeedSettingsViewModel newInstance(StatsDUseCase statsDUseCase,
      FeedSettingsUseCase feedSettingsUseCase, SavedSearchUseCase savedSearchUseCase,
      Bouncer bouncer) {
    // The argument order follows the view model constructor. When that constructor changes, keep
    // create(), the factory constructor, get() and this method in step.
    return new FeedSettingsViewModel(statsDUseCase, feedSettingsUseCase, savedSearchUseCase, bouncer);
  }
}
