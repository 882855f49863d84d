/*
 * Builds SolrAutoCompleteRepository objects for Dagger from four providers: the service, the
 * mobile config use case, the login manager and the app state. The constructor only stores the
 * providers and resolves none of them. Each get() then pulls one value from every provider and
 * passes them to the repository's constructor.
 */
package com.garraro.android.core.feature.solr;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SolrAutoCompleteRepository_Factory implements Factory<SolrAutoCompleteRepository> {
  private final Provider<SolrAutoCompleteService> serviceProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AppState> appStateProvider;

  public SolrAutoCompleteRepository_Factory(
      Provider<SolrAutoCompleteService> serviceProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AppState> appStateProvider) {
    this.serviceProvider = serviceProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public SolrAutoCompleteRepository get() {
    // Resolves the four providers in constructor-parameter order, with one get() each; whether a
    // value is shared or new depends on how that provider is bound.
    return newInstance(serviceProvider.get(), mobileConfigUseCaseProvider.get(), loginManagerProvider.get(), appStateProvider.get());
  }

  public static SolrAutoCompleteRepository_Factory create(
      Provider<SolrAutoCompleteService> serviceProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AppState> appStateProvider) {
    return new SolrAutoCompleteRepository_Factory(serviceProvider, mobileConfigUseCaseProvider, loginManagerProvider, appStateProvider);
  }

  /**
   * Direct path for callers that already hold all four dependencies; it bypasses the providers and
   * passes the arguments straight to the constructor.
   */
  public static SolrAutoCompleteRepository newInstance(SolrAutoCompleteService service,
      MobileConfigUseCase mobileConfigUseCase, LoginManager loginManager, AppState appState) {
    return new SolrAutoCompleteRepository(service, mobileConfigUseCase, loginManager, appState);
  }
}
