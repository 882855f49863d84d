/*
 * Builds CopLDPDrawerViewModel by mixing injected dependencies with values known only at the call
 * site. The three providers cover LoginManager, CopUseCase and SavedSearchUseCase; get takes a
 * propertyId, homePrice and dpUrl, resolves the providers, and passes all six to newInstance in
 * constructor order. Because get needs arguments, the class does not implement Factory.
 */
package com.garraro.android.core.cop;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.SavedSearchUseCase;

import dagger.internal.Provider;

public final class CopLDPDrawerViewModel_Factory {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<CopUseCase> copUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  public CopLDPDrawerViewModel_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<CopUseCase> copUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.copUseCaseProvider = copUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
  }

  /**
   * The boxed Long and Double and the String are passed through untouched, so a null value reaches
   * the constructor unchanged.
   */
  public CopLDPDrawerViewModel get(Long propertyId, Double homePrice, String dpUrl) {
    return newInstance(loginManagerProvider.get(), copUseCaseProvider.get(), savedSearchUseCaseProvider.get(), propertyId, homePrice, dpUrl);
  }

  public static CopLDPDrawerViewModel_Factory create(
      Provider<LoginManager> loginManagerProvider, Provider<CopUseCase> copUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    return new CopLDPDrawerViewModel_Factory(loginManagerProvider, copUseCaseProvider, savedSearchUseCaseProvider);
  }

  public static CopLDPDrawerViewModel newInstance(LoginManager loginManager, CopUseCase copUseCase,
      SavedSearchUseCase savedSearchUseCase, Long propertyId, Double homePrice,
      String dpUrl) {
    return new CopLDPDrawerViewModel(loginManager, copUseCase, savedSearchUseCase, propertyId, homePrice, dpUrl);
  }
}
