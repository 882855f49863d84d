/*
 * Creates FastFormsUseCase objects for Dagger from four providers: the forms repository,
 * LoginManager, RedfinUrlUseCase and PersistentCookieStore. get resolves each provider in that
 * order and passes the values to newInstance, which calls the use-case constructor. create is a
 * static route to the same factory constructor.
 */
package com.garraro.android.domain;

import com.garraro.android.net.http.PersistentCookieStore;
import com.garraro.android.repo.FastFormsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FastFormsUseCase_Factory implements Factory<FastFormsUseCase> {
  // The held providers are not touched until get, so constructing the factory is cheap and builds
  // no dependency.
  private final Provider<FastFormsRepository> fastFormsRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  public FastFormsUseCase_Factory(Provider<FastFormsRepository> fastFormsRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider) {
    this.fastFormsRepositoryProvider = fastFormsRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
  }

  @Override
  public FastFormsUseCase get() {
    // No instance is cached here. Every call yields a new FastFormsUseCase built from whatever the
    // four providers return at that moment.
    return newInstance(fastFormsRepositoryProvider.get(), loginManagerProvider.get(), redfinUrlUseCaseProvider.get(), persistentCookieStoreProvider.get());
  }

  public static FastFormsUseCase_Factory create(
      Provider<FastFormsRepository> fastFormsRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider) {
    return new FastFormsUseCase_Factory(fastFormsRepositoryProvider, loginManagerProvider, redfinUrlUseCaseProvider, persistentCookieStoreProvider);
  }

  // Parameter order mirrors the FastFormsUseCase constructor and is passed through unchanged.
  public static FastFormsUseCase newInstance(FastFormsRepository fastFormsRepository,
      LoginManager loginManager, RedfinUrlUseCase redfinUrlUseCase, PersistentCookieStore persistentCookieStore) {
    return new FastFormsUseCase(fastFormsRepository, loginManager, redfinUrlUseCase, persistentCookieStore);
  }
}
