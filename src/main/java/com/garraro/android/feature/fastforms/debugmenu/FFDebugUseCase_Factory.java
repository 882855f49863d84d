/*
 * Builds FFDebugUseCase from a FastFormsRepository, a CacheRepository and a Gson instance,
 * resolving all three providers whenever get is called. create wraps the providers without
 * touching them, and newInstance calls the constructor with values the caller already holds.
 */
package com.garraro.android.feature.fastforms.debugmenu;

import com.google.gson.Gson;
import com.garraro.android.cache.CacheRepository;
import com.garraro.android.repo.FastFormsRepository;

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
    // Providers are resolved in constructor order on every call, so each result is a new use case
    // object.
    return newInstance(fastFormsRepositoryProvider.get(), cacheRepositoryProvider.get(), gsonProvider.get());
  }

  public static FFDebugUseCase_Factory create(
      Provider<FastFormsRepository> fastFormsRepositoryProvider,
      Provider<CacheRepository> cacheRepositoryProvider, Provider<Gson> gsonProvider) {
    return new FFDebugUseCase_Factory(fastFormsRepositoryProvider, cacheRepositoryProvider, gsonProvider);
  }

  public static FFDebugUseCase newInstance(FastFormsRepository fastFormsRepository,
      CacheRepository cacheRepository, Gson gson) {
    // No null checks occur here; the arguments go straight to the constructor.
    return new FFDebugUseCase(fastFormsRepository, cacheRepository, gson);
  }
}
