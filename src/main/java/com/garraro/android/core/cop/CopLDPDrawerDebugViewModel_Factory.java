/*
 * Builds CopLDPDrawerDebugViewModel for Dagger from LoginManager, CopUseCase and
 * SavedSearchUseCase. get() resolves the three stored providers each time and passes them to
 * newInstance in constructor order, while create builds the factory from providers. Unlike
 * CopLDPDrawerViewModel_Factory, it needs no call-site values such as a property ID, so it can
 * implement Factory with a no-argument get().
 */
package com.garraro.android.core.cop;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.SavedSearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CopLDPDrawerDebugViewModel_Factory implements Factory<CopLDPDrawerDebugViewModel> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<CopUseCase> copUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  public CopLDPDrawerDebugViewModel_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<CopUseCase> copUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.copUseCaseProvider = copUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
  }

  @Override
  public CopLDPDrawerDebugViewModel get() {
    // All three parameter types differ, so an argument swap after a constructor change fails to
    // compile.
    return newInstance(loginManagerProvider.get(), copUseCaseProvider.get(), savedSearchUseCaseProvider.get());
  }

  public static CopLDPDrawerDebugViewModel_Factory create(
      Provider<LoginManager> loginManagerProvider, Provider<CopUseCase> copUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    return new CopLDPDrawerDebugViewModel_Factory(loginManagerProvider, copUseCaseProvider, savedSearchUseCaseProvider);
  }

  public static CopLDPDrawerDebugViewModel newInstance(LoginManager loginManager,
      CopUseCase copUseCase, SavedSearchUseCase savedSearchUseCase) {
    return new CopLDPDrawerDebugViewModel(loginManager, copUseCase, savedSearchUseCase);
  }
}
