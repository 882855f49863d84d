/*
 * Builds SaveNewSearchEditNotificationsViewModel from an injected SavedSearchUseCase and a saved
 * search id given per call. get resolves the provider each time and passes both values to
 * newInstance.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.domain.SavedSearchUseCase;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveNewSearchEditNotificationsViewModel_Factory {
  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  public SaveNewSearchEditNotificationsViewModel_Factory(
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
  }

  // The id is a primitive long, so it cannot be null; any value, including zero or a negative
  // number, is passed on unchecked.
  public SaveNewSearchEditNotificationsViewModel get(long savedSearchId) {
    return newInstance(savedSearchUseCaseProvider.get(), savedSearchId);
  }

  public static SaveNewSearchEditNotificationsViewModel_Factory create(
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    return new SaveNewSearchEditNotificationsViewModel_Factory(savedSearchUseCaseProvider);
  }

  public static SaveNewSearchEditNotificationsViewModel newInstance(
      SavedSearchUseCase savedSearchUseCase, long savedSearchId) {
    return new SaveNewSearchEditNotificationsViewModel(savedSearchUseCase, savedSearchId);
  }
}
