package com.garraro.android.core.domain;

import com.garraro.android.core.net.http.PersistentCookieStore;
import com.garraro.android.core.repo.FastFormsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FastFormsUseCase. Every get() constructs a new instance, while whether its dependencies
 * are shared depends on how each provider is scoped.
 */
public final class FastFormsUseCase_Factory implements Factory<FastFormsUseCase> {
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
    // Providers are resolved on each call, not when the factory is created. The argument order
    // must match the FastFormsUseCase constructor.
    return newInstance(fastFormsRepositoryProvider.get(), loginManagerProvider.get(), redfinUrlUseCaseProvider.get(), persistentCookieStoreProvider.get());
  }

  public static FastFormsUseCase_Factory create(
      Provider<FastFormsRepository> fastFormsRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider) {
    return new FastFormsUseCase_Factory(fastFormsRepositoryProvider, loginManagerProvider, redfinUrlUseCaseProvider, persistentCookieStoreProvider);
  }

  /**
   * Builds the use case directly from dependencies that are already resolved, without going
   * through any provider.
   */
  public static FastFormsUseCase newInstance(FastFormsRepository fastFormsRepository,
      LoginManager loginManager, RedfinUrlUseCase redfinUrlUseCase,
      PersistentCookieStore persistentCookieStore) {
    return new FastFormsUseCase(fastFormsRepository, loginManager, redfinUrlUseCase, persistentCookieStore);
  }
}
