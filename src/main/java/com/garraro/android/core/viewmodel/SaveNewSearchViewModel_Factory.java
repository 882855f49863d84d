/*
 * Builds SaveNewSearchViewModel from a single SavedSearchUseCase provider; get() resolves it on
 * each call and passes it to newInstance. The class does not declare Dagger's Factory interface,
 * so it cannot be used where a Factory<SaveNewSearchViewModel> is expected.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.domain.SavedSearchUseCase;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveNewSearchViewModel_Factory {
  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  public SaveNewSearchViewModel_Factory(
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
  }

  public SaveNewSearchViewModel get() {
    return newInstance(savedSearchUseCaseProvider.get());
  }

  public static SaveNewSearchViewModel_Factory create(
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    return new SaveNewSearchViewModel_Factory(savedSearchUseCaseProvider);
  }

  public static SaveNewSearchViewModel newInstance(SavedSearchUseCase savedSearchUseCase) {
    return new SaveNewSearchViewModel(savedSearchUseCase);
  }
}
