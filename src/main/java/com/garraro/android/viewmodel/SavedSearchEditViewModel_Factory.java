/*
 * Builds SavedSearchEditViewModel objects from two injected dependencies plus a saved-search id
 * that the caller gives each time. The constructor stores one provider per dependency. get reads a
 * value from each provider on every call and passes both values, with the id, to newInstance,
 * which calls the view model constructor.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.domain.SavedSearchUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import javax.inject.Provider;

public final class SavedSearchEditViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  public SavedSearchEditViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
  }

  /**
   * The id goes through unchanged and is never checked, so a zero or negative id reaches the view
   * model as given.
   */
  public SavedSearchEditViewModel get(long savedSearchId) {
    return newInstance(statsDUseCaseProvider.get(), savedSearchUseCaseProvider.get(), savedSearchId);
  }

  public static SavedSearchEditViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    return new SavedSearchEditViewModel_Factory(statsDUseCaseProvider, savedSearchUseCaseProvider);
  }

  /**
   * Lets code that already holds both dependencies build the view model without providers.
   */
  public static SavedSearchEditViewModel newInstance(StatsDUseCase statsDUseCase,
      SavedSearchUseCase savedSearchUseCase, long savedSearchId) {
    return new SavedSearchEditViewModel(statsDUseCase, savedSearchUseCase, savedSearchId);
  }
}
