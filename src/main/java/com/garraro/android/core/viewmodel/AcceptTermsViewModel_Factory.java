/*
 * Builds AcceptTermsViewModel objects that need a dataSourceId from the caller as well as two
 * dependencies. get(dataSourceId) takes a DataSourceRequirementsUseCase and a LoginManager from
 * the providers on each call and passes all three to newInstance, which calls the constructor. The
 * class does not implement Factory because get takes an argument;
 * AcceptTermsViewModel_Factory_Impl reaches it.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.domain.DataSourceRequirementsUseCase;
import com.garraro.android.core.domain.LoginManager;

import dagger.internal.Provider;

public final class AcceptTermsViewModel_Factory {
  private final Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public AcceptTermsViewModel_Factory(
      Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.dataSourceRequirementsUseCaseProvider = dataSourceRequirementsUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * Example: get(42) returns a new view model built with id 42 and whatever both providers return
   * at that moment.
   */
  public AcceptTermsViewModel get(long dataSourceId) {
    return newInstance(dataSourceId, dataSourceRequirementsUseCaseProvider.get(), loginManagerProvider.get());
  }

  public static AcceptTermsViewModel_Factory create(
      Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new AcceptTermsViewModel_Factory(dataSourceRequirementsUseCaseProvider, loginManagerProvider);
  }

  public static AcceptTermsViewModel newInstance(long dataSourceId,
      DataSourceRequirementsUseCase dataSourceRequirementsUseCase, LoginManager loginManager) {
    return new AcceptTermsViewModel(dataSourceId, dataSourceRequirementsUseCase, loginManager);
  }
}
