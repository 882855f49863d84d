/*
 * Dagger factory for FFDebugUseCase, which needs the fast-forms repository, the cache repository
 * and a Gson instance. It stores one Provider for each and resolves all three inside get(), so the
 * use case is wired only when Dagger asks for it. create() and newInstance() give the
 * provider-based and direct ways to build it.
 */
package com.garraro.android.core.feature.fastforms.debugmenu;

import com.google.gson.Gson;
import com.garraro.android.core.cache.CacheRepository;
import com.garraro.android.core.repo.FastFormsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FFDebugUseCase_Factory implements Factory<FFDebugUseCase> {
  private final Provider<FastFormsRepository> fastFormsRepositoryProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public FFDebugUseCase_Factory(Provider<FastFormsRepository> fastFormsRepositoryProvider,
      Provider<CacheRepository> cacheRepositoryProvider, Provider<Gson> gsonProvider) {
    this.fastFormsRepositoryProvider = fastFormsRepositoryProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FFDebugUseCase get() {
    // A new FFDebugUseCase is built on every get(); whether the three arguments are shared between
    // calls depends on how their providers are scoped.
    return newInstance(fastFormsRepositoryProvider.get(), cacheRepositoryProvider.get(), gsonProvider.get());
  }

  public static FFDebugUseCase_Factory create(
      Provider<FastFormsRepository> fastFormsRepositoryProvider,
      Provider<CacheRepository> cacheRepositoryProvider, Provider<Gson> gsonProvider) {
    return new FFDebugUseCase_Factory(fastFormsRepositoryProvider, cacheRepositoryProvider, gsonProvider);
  }

  public static FFDebugUseCase newInstance(FastFormsRepository fastFormsRepository,
      CacheRepository cacheRepository, Gson gson) {
    return new FFDebugUseCase(fastFormsRepository, cacheRepository, gson);
  }
}
