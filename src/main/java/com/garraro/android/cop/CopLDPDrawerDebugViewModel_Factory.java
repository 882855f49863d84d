/*
 * Builds CopLDPDrawerDebugViewModel from four providers: stats, login, the COP use case and saved
 * searches. Unlike the drawer view model built by CopLDPDrawerViewModel_Factory, it takes no
 * per-call property values, so it fits the plain Factory shape and get() takes no arguments. Every
 * get() asks each provider again and returns a new view model; create() only stores the providers,
 * and newInstance() builds straight from finished objects.
 */
package com.garraro.android.cop;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.SavedSearchUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopLDPDrawerDebugViewModel_Factory implements Factory<CopLDPDrawerDebugViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<CopUseCase> copUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  public CopLDPDrawerDebugViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<CopUseCase> copUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.copUseCaseProvider = copUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
  }

  @Override
  public CopLDPDrawerDebugViewModel get() {
    // Resolution follows the constructor parameter order; these four providers are the same set
    // CopLDPDrawerViewModel_Factory holds, without its three caller values.
    return newInstance(statsDUseCaseProvider.get(), loginManagerProvider.get(), copUseCaseProvider.get(), savedSearchUseCaseProvider.get());
  }

  public static CopLDPDrawerDebugViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<CopUseCase> copUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    return new CopLDPDrawerDebugViewModel_Factory(statsDUseCaseProvider, loginManagerProvider, copUseCaseProvider, savedSearchUseCaseProvider);
  }

  public static CopLDPDrawerDebugViewModel newInstance(StatsDUseCase statsDUseCase,
      LoginManager loginManager, CopUseCase copUseCase, SavedSearchUseCase savedSearchUseCase) {
    return new CopLDPDrawerDebugViewModel(statsDUseCase, loginManager, copUseCase, savedSearchUseCase);
  }
}
