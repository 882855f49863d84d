/*
 * Supplies CopSearchListItemViewModel instances for Dagger from providers of a login manager, the
 * COP use case and the saved-search use case. create only stores the three providers, and get()
 * resolves each once per call and hands the values to newInstance, which runs the view model's
 * constructor.
 */
package com.garraro.android.core.cop;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.SavedSearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CopSearchListItemViewModel_Factory implements Factory<CopSearchListItemViewModel> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<CopUseCase> copUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  public CopSearchListItemViewModel_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<CopUseCase> copUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.copUseCaseProvider = copUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
  }

  @Override
  public CopSearchListItemViewModel get() {
    // A new view model is built on every call, with providers queried in constructor order: login
    // manager, COP use case, then saved-search use case.
    return newInstance(loginManagerProvider.get(), copUseCaseProvider.get(), savedSearchUseCaseProvider.get());
  }

  public static CopSearchListItemViewModel_Factory create(
      Provider<LoginManager> loginManagerProvider, Provider<CopUseCase> copUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    return new CopSearchListItemViewModel_Factory(loginManagerProvider, copUseCaseProvider, savedSearchUseCaseProvider);
  }

  public static CopSearchListItemViewModel newInstance(LoginManager loginManager,
      CopUseCase copUseCase, SavedSearchUseCase savedSearchUseCase) {
    return new CopSearchListItemViewModel(loginManager, copUseCase, savedSearchUseCase);
  }
}
