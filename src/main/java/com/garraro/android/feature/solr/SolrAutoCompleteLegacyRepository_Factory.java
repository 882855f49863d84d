/*
 * Dagger factory for SolrAutoCompleteLegacyRepository. It keeps providers for the service, mobile
 * config use case, login manager and app state. Each get() resolves all four and hands them to
 * newInstance in that order. Unlike the argument-free factories, create() builds a new factory on
 * every call.
 */
package com.garraro.android.feature.solr;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SolrAutoCompleteLegacyRepository_Factory implements Factory<SolrAutoCompleteLegacyRepository> {
  private final Provider<SolrAutoCompleteLegacyService> serviceProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AppState> appStateProvider;

  public SolrAutoCompleteLegacyRepository_Factory(
      Provider<SolrAutoCompleteLegacyService> serviceProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<AppState> appStateProvider) {
    // Only provider references are kept here, so nothing is resolved when the factory is built.
    this.serviceProvider = serviceProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public SolrAutoCompleteLegacyRepository get() {
    // Argument order must match the repository constructor. All four types differ, so a misplaced
    // provider fails to compile rather than being silently swapped. If any provider throws, the
    // later ones are not called and no repository is built.
    return newInstance(serviceProvider.get(), mobileConfigUseCaseProvider.get(), loginManagerProvider.get(), appStateProvider.get());
  }

  public static SolrAutoCompleteLegacyRepository_Factory create(
      Provider<SolrAutoCompleteLegacyService> serviceProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<AppState> appStateProvider) {
    return new SolrAutoCompleteLegacyRepository_Factory(serviceProvider, mobileConfigUseCaseProvider, loginManagerProvider, appStateProvider);
  }

  /**
   * Lets callers build the repository from already resolved objects. get() uses this same path.
   */
  public static SolrAutoCompleteLegacyRepository newInstance(
      SolrAutoCompleteLegacyService service, MobileConfigUseCase mobileConfigUseCase,
      LoginManager loginManager, AppState appState) {
    return new SolrAutoCompleteLegacyRepository(service, mobileConfigUseCase, loginManager, appState);
  }
}
