/*
 * Supplies WebviewHelper instances for dependency injection by holding one provider per
 * constructor argument. get() asks each provider for a value on every call and passes the values
 * to the constructor, so any caching depends on the providers given. create() wraps a set of
 * providers, and newInstance() builds from values that are already resolved.
 */
package com.garraro.android.core.util;

import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.net.http.PersistentCookieStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebviewHelper_Factory implements Factory<WebviewHelper> {
  /**
   * Providers are read only inside get(), never at construction, so their values are resolved
   * lazily.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<DeepLinkIntentBuilder> deepLinkIntentBuilderProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  public WebviewHelper_Factory(Provider<AppState> appStateProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<DeepLinkIntentBuilder> deepLinkIntentBuilderProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider) {
    this.appStateProvider = appStateProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.deepLinkIntentBuilderProvider = deepLinkIntentBuilderProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
  }

  @Override
  public WebviewHelper get() {
    // Every call builds a new WebviewHelper through newInstance.
    return newInstance(appStateProvider.get(), redfinUrlUseCaseProvider.get(), deepLinkIntentBuilderProvider.get(), persistentCookieStoreProvider.get());
  }

  public static WebviewHelper_Factory create(Provider<AppState> appStateProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<DeepLinkIntentBuilder> deepLinkIntentBuilderProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider) {
    return new WebviewHelper_Factory(appStateProvider, redfinUrlUseCaseProvider, deepLinkIntentBuilderProvider, persistentCookieStoreProvider);
  }

  public static WebviewHelper newInstance(AppState appState, RedfinUrlUseCase redfinUrlUseCase,
      DeepLinkIntentBuilder deepLinkIntentBuilder,
      PersistentCookieStore persistentCookieStore) {
    // Argument order must match the WebviewHelper constructor: app state, URL use case, deep-link
    // builder, cookie store.
    return new WebviewHelper(appState, redfinUrlUseCase, deepLinkIntentBuilder, persistentCookieStore);
  }
}
