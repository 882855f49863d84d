/*
 * Creates the WAF SDK wrapper for dependency injection by resolving three providers: the
 * persistent cookie store, the URL use case and the Android Context. Each get() call resolves all
 * three and constructs a fresh wrapper.
 */
package com.garraro.android.core.net.waf;

import android.content.Context;

import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.net.http.PersistentCookieStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WafSdkWrapper_Factory implements Factory<WafSdkWrapper> {
  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<Context> contextProvider;

  public WafSdkWrapper_Factory(Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider, Provider<Context> contextProvider) {
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WafSdkWrapper get() {
    // All three providers are resolved on every call in argument order, so two calls yield two
    // separate wrappers unless the providers themselves hand back shared objects.
    return newInstance(persistentCookieStoreProvider.get(), redfinUrlUseCaseProvider.get(), contextProvider.get());
  }

  public static WafSdkWrapper_Factory create(
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider, Provider<Context> contextProvider) {
    return new WafSdkWrapper_Factory(persistentCookieStoreProvider, redfinUrlUseCaseProvider, contextProvider);
  }

  // Lets callers that already hold the three objects build a wrapper directly, without going
  // through providers.
  public static WafSdkWrapper newInstance(PersistentCookieStore persistentCookieStore,
      RedfinUrlUseCase redfinUrlUseCase, Context context) {
    return new WafSdkWrapper(persistentCookieStore, redfinUrlUseCase, context);
  }
}
