/*
 * A Dagger Factory that builds a SearchResultDisplayHelperUtil from six injected dependencies.
 * Each dependency is held as a Provider, and get resolves all six at call time, then hands them to
 * newInstance in the constructor's order. create is the static way to wire the factory from
 * providers, and newInstance builds the helper directly from values a caller already holds.
 */
package com.garraro.android.util;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.model.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultDisplayHelperUtil_Factory implements Factory<SearchResultDisplayHelperUtil> {
  /**
   * Providers are stored instead of values, so each dependency is resolved only when get runs;
   * whether repeated calls share an instance depends on how each provider is scoped.
   */
  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<PhotosCalculator> photosCalculatorProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<Bouncer> bouncerProvider;

  public SearchResultDisplayHelperUtil_Factory(
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<AppState> appStateProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<Bouncer> bouncerProvider) {
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.appStateProvider = appStateProvider;
    this.photosCalculatorProvider = photosCalculatorProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public SearchResultDisplayHelperUtil get() {
    // Every call constructs a new SearchResultDisplayHelperUtil; the factory itself keeps no
    // instance between calls.
    return newInstance(visibilityHelperProvider.get(), appStateProvider.get(), photosCalculatorProvider.get(), loginManagerProvider.get(), stringResolverProvider.get(), bouncerProvider.get());
  }

  public static SearchResultDisplayHelperUtil_Factory create(
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<AppState> appStateProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<Bouncer> bouncerProvider) {
    return new SearchResultDisplayHelperUtil_Factory(visibilityHelperProvider, appStateProvider, photosCalculatorProvider, loginManagerProvider, stringResolverProvider, bouncerProvider);
  }

  /**
   * Skips the providers entirely, so a caller can pass ready instances or test doubles.
   */
  public static SearchResultDisplayHelperUtil newInstance(VisibilityHelper visibilityHelper, AppState appState, PhotosCalculator photosCalculator, LoginManager loginManager, StringResolver stringResolver, Bouncer bouncer) {
    return new SearchResultDisplayHelperUtil(visibilityHelper, appState, photosCalculator, loginManager, stringResolver, bouncer);
  }
}
