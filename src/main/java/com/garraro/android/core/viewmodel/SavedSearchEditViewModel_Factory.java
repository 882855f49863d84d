/*
 * Builds SavedSearchEditViewModel instances from two use-case providers plus a savedSearchId that
 * the caller supplies at build time, not through injection. get pulls a dependency from each
 * provider on every call and passes it, with the id, to newInstance, which runs the constructor.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase;

import dagger.internal.Provider;

public final class SavedSearchEditViewModel_Factory {
  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider;

  public SavedSearchEditViewModel_Factory(
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider) {
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.insertCurrentQueryUseCaseProvider = insertCurrentQueryUseCaseProvider;
  }

  /**
   * Both providers are asked anew on each call, so whether instances are shared depends on how
   * those providers are scoped; the id is passed through unchecked.
   */
  public SavedSearchEditViewModel get(long savedSearchId) {
    return newInstance(savedSearchUseCaseProvider.get(), insertCurrentQueryUseCaseProvider.get(), savedSearchId);
  }

  public static SavedSearchEditViewModel_Factory create(
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider) {
    return new SavedSearchEditViewModel_Factory(savedSearchUseCaseProvider, insertCurrentQueryUseCaseProvider);
  }

  public static SavedSearchEditViewModel newInstance(SavedSearchUseCase savedSearchUseCase,
      InsertCurrentQueryUseCase insertCurrentQueryUseCase, long savedSearchId) {
    return new SavedSearchEditViewModel(savedSearchUseCase, insertCurrentQueryUseCase, savedSearchId);
  }
}
