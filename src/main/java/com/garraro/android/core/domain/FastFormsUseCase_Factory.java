/*
 * Creates FastFormsUseCase instances for dependency injection by holding one Provider for each
 * constructor dependency. get resolves every provider at call time and passes the results to
 * newInstance, so each call yields a new use case built from whatever those providers return at
 * that moment. create is a static way to obtain the factory. newInstance builds the use case
 * directly from dependencies that are already resolved.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.net.http.PersistentCookieStore;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.core.repo.FastFormsRepository;
import com.garraro.android.domain.fastForms.forms.FastFormsAaqUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastFormsUseCase_Factory implements Factory<FastFormsUseCase> {
  /**
   * Every provider field is set once in the constructor and read only in get; the factory caches
   * nothing itself.
   */
  private final Provider<FastFormsRepository> fastFormsRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  private final Provider<FastFormsAaqUseCase> fastFormsAaqUseCaseProvider;

  private final Provider<RedfinRetrofitBuilder> retrofitBuilderProvider;

  public FastFormsUseCase_Factory(Provider<FastFormsRepository> fastFormsRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<FastFormsAaqUseCase> fastFormsAaqUseCaseProvider,
      Provider<RedfinRetrofitBuilder> retrofitBuilderProvider) {
    this.fastFormsRepositoryProvider = fastFormsRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    this.fastFormsAaqUseCaseProvider = fastFormsAaqUseCaseProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public FastFormsUseCase get() {
    // Providers are queried in constructor-parameter order, each once per call. A scoped provider
    // may hand back a shared dependency, but the use case itself is always newly constructed, and
    // an exception from any provider propagates before construction.
    return newInstance(fastFormsRepositoryProvider.get(), loginManagerProvider.get(), redfinUrlUseCaseProvider.get(), persistentCookieStoreProvider.get(), fastFormsAaqUseCaseProvider.get(), retrofitBuilderProvider.get());
  }

  public static FastFormsUseCase_Factory create(
      Provider<FastFormsRepository> fastFormsRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<FastFormsAaqUseCase> fastFormsAaqUseCaseProvider,
      Provider<RedfinRetrofitBuilder> retrofitBuilderProvider) {
    // Adds nothing beyond the constructor; its argument order must match the constructor's.
    return new FastFormsUseCase_Factory(fastFormsRepositoryProvider, loginManagerProvider, redfinUrlUseCaseProvider, persistentCookieStoreProvider, fastFormsAaqUseCaseProvider, retrofitBuilderProvider);
  }

  public static FastFormsUseCase newInstance(FastFormsRepository fastFormsRepository,
      LoginManager loginManager, RedfinUrlUseCase redfinUrlUseCase,
      PersistentCookieStore persistentCookieStore, FastFormsAaqUseCase fastFormsAaqUseCase,
      RedfinRetrofitBuilder retrofitBuilder) {
    // Arguments are forwarded in the use case constructor's order; because each has a distinct
    // type, a reordering would fail to compile rather than miswire.
    return new FastFormsUseCase(fastFormsRepository, loginManager, redfinUrlUseCase, persistentCookieStore, fastFormsAaqUseCase, retrofitBuilder);
  }
}
