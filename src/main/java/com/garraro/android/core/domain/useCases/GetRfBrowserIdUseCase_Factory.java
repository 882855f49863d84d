/*
 * Supplies GetRfBrowserIdUseCase objects to Dagger from a RedfinUrlUseCase provider and a
 * PersistentCookieStore provider. The factory keeps both providers, and each get() resolves them
 * and passes the values to newInstance, which calls the constructor. create is the static way to
 * build the factory from providers.
 */
package com.garraro.android.core.domain.useCases;

import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.net.http.PersistentCookieStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GetRfBrowserIdUseCase_Factory implements Factory<GetRfBrowserIdUseCase> {
  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  public GetRfBrowserIdUseCase_Factory(Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
                                       Provider<PersistentCookieStore> persistentCookieStoreProvider) {
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
  }

  @Override
  public GetRfBrowserIdUseCase get() {
    // Every call gives a new use case; the cookie store it receives is whatever instance its
    // provider returns, which may be shared.
    return newInstance(redfinUrlUseCaseProvider.get(), persistentCookieStoreProvider.get());
  }

  public static GetRfBrowserIdUseCase_Factory create(
          Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
          Provider<PersistentCookieStore> persistentCookieStoreProvider) {
    return new GetRfBrowserIdUseCase_Factory(redfinUrlUseCaseProvider, persistentCookieStoreProvider);
  }

  public static GetRfBrowserIdUseCase newInstance(RedfinUrlUseCase redfinUrlUseCase,
                                                  PersistentCookieStore persistentCookieStore) {
    return new GetRfBrowserIdUseCase(redfinUrlUseCase, persistentCookieStore);
  }
}
