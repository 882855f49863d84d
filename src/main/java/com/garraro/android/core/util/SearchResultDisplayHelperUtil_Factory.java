/*
 * Dagger factory that builds SearchResultDisplayHelperUtil from seven providers. get resolves
 * every provider at the moment it is called and passes the values to newInstance, so each call
 * makes a new helper. create only wraps the providers and defers resolution to get, while
 * newInstance takes dependencies that are already resolved. Its argument order must match the
 * helper's constructor.
 */
package com.garraro.android.core.util;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.UserHasBrokerageAgentUseCase;
import com.garraro.android.core.model.AppState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchResultDisplayHelperUtil_Factory implements Factory<SearchResultDisplayHelperUtil> {
  /**
   * Each field is resolved only inside get, never in the constructor.
   */
  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<PhotosCalculator> photosCalculatorProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<UserHasBrokerageAgentUseCase> userHasBrokerageAgentUseCaseProvider;

  public SearchResultDisplayHelperUtil_Factory(Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<AppState> appStateProvider, Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<LoginManager> loginManagerProvider, Provider<StringResolver> stringResolverProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<UserHasBrokerageAgentUseCase> userHasBrokerageAgentUseCaseProvider) {
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.appStateProvider = appStateProvider;
    this.photosCalculatorProvider = photosCalculatorProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.bouncerProvider = bouncerProvider;
    this.userHasBrokerageAgentUseCaseProvider = userHasBrokerageAgentUseCaseProvider;
  }

  @Override
  public SearchResultDisplayHelperUtil get() {
    // Providers are resolved in constructor-parameter order, so any one that throws stops the
    // build before later providers are asked.
    return newInstance(visibilityHelperProvider.get(), appStateProvider.get(), photosCalculatorProvider.get(), loginManagerProvider.get(), stringResolverProvider.get(), bouncerProvider.get(), userHasBrokerageAgentUseCaseProvider.get());
  }

  /**
   * Static entry point that just stores the providers. No dependency is requested until get runs.
   */
  public static SearchResultDisplayHelperUtil_Factory create(Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<AppState> appStateProvider, Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<LoginManager> loginManagerProvider, Provider<StringResolver> stringResolverProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<UserHasBrokerageAgentUseCase> userHasBrokerageAgentUseCaseProvider) {
    return new SearchResultDisplayHelperUtil_Factory(visibilityHelperProvider, appStateProvider, photosCalculatorProvider, loginManagerProvider, stringResolverProvider, bouncerProvider, userHasBrokerageAgentUseCaseProvider);
  }

  /**
   * Builds the helper directly, which lets callers that already hold the dependencies skip the
   * providers.
   */
  public static SearchResultDisplayHelperUtil newInstance(VisibilityHelper visibilityHelper,
      AppState appState, PhotosCalculator photosCalculator, LoginManager loginManager,
      StringResolver stringResolver, Bouncer bouncer,
      UserHasBrokerageAgentUseCase userHasBrokerageAgentUseCase) {
    return new SearchResultDisplayHelperUtil(visibilityHelper, appState, photosCalculator, loginManager, stringResolver, bouncer, userHasBrokerageAgentUseCase);
  }
}
