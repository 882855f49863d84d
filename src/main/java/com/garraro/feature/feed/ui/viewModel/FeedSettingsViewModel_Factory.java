/*
 * Builds FeedSettingsViewModel instances from providers of a feed settings use case, a saved
 * search use case and a bouncer. Each get() call asks each provider for a value, in that order,
 * then passes the values to newInstance, which calls the view model constructor. create returns a
 * new factory around the given providers.
 */
package com.garraro.feature.feed.ui.viewModel;

import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.feature.feed.ui.logic.FeedSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FeedSettingsViewModel_Factory implements Factory<FeedSettingsViewModel> {
  // Each of the three providers is held for the factory's lifetime and read only inside get.
  private final Provider<FeedSettingsUseCase> feedSettingsUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public FeedSettingsViewModel_Factory(Provider<FeedSettingsUseCase> feedSettingsUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider, Provider<Bouncer> bouncerProvider) {
    this.feedSettingsUseCaseProvider = feedSettingsUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public FeedSettingsViewModel get() {
    // The providers are read here and never at construction, so a provider that fails shows up
    // only when a view model is requested.
    return newInstance(feedSettingsUseCaseProvider.get(), savedSearchUseCaseProvider.get(), bouncerProvider.get());
  }

  public static FeedSettingsViewModel_Factory create(
      Provider<FeedSettingsUseCase> feedSettingsUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider, Provider<Bouncer> bouncerProvider) {
    return new FeedSettingsViewModel_Factory(feedSettingsUseCaseProvider, savedSearchUseCaseProvider, bouncerProvider);
  }

  // Lets code that already holds the three dependencies build a view model without providers. The
  // parameter order follows the constructor.
  public static FeedSettingsViewModel newInstance(FeedSettingsUseCase feedSettingsUseCase,
      SavedSearchUseCase savedSearchUseCase, Bouncer bouncer) {
    return new FeedSettingsViewModel(feedSettingsUseCase, savedSearchUseCase, bouncer);
  }
}
