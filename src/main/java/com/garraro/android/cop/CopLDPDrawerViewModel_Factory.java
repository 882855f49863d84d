/*
 * Holds the four providers a CopLDPDrawerViewModel needs and combines their results with the
 * caller's values on each get() call. CopLDPDrawerViewModel_Factory_Impl wraps an instance of this
 * class and forwards its create() to get(). Every call resolves all four providers again and
 * builds a new view model, so two calls with the same property values still produce distinct
 * objects.
 */
package com.garraro.android.cop;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.SavedSearchUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import javax.inject.Provider;

/**
 * This class does not implement Factory because the view model needs per-call values. propertyId,
 * homePrice and dpUrl come from the caller; the other four arguments come from
 * providers.
 */
public final class CopLDPDrawerViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<CopUseCase> copUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  public CopLDPDrawerViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<CopUseCase> copUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.copUseCaseProvider = copUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
  }

  /**
   * Provider results come first and caller values last, matching the view model constructor; null
   * boxed arguments pass through unchanged because nothing is checked here.
   */
  public CopLDPDrawerViewModel get(Long propertyId, Double homePrice, String dpUrl) {
    return newInstance(statsDUseCaseProvider.get(), loginManagerProvider.get(), copUseCaseProvider.get(), savedSearchUseCaseProvider.get(), propertyId, homePrice, dpUrl);
  }

  public static CopLDPDrawerViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<CopUseCase> copUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    return new CopLDPDrawerViewModel_Factory(statsDUseCaseProvider, loginManagerProvider, copUseCaseProvider, savedSearchUseCaseProvider);
  }

  /**
   * Lets a caller supply every argument, bypassing the providers; get() also routes through here,
   * so both paths build the view model the same way.
   */
  public static CopLDPDrawerViewModel newInstance(StatsDUseCase statsDUseCase,
      LoginManager loginManager, CopUseCase copUseCase, SavedSearchUseCase savedSearchUseCase,
      Long propertyId, Double homePrice, String dpUrl) {
    return new CopLDPDrawerViewModel(statsDUseCase, loginManager, copUseCase, savedSearchUseCase, propertyId, homePrice, dpUrl);
  }
}
