/*
 * Supplies FastFormsRepository objects that take a FastFormsService and a Gson instance, each
 * obtained from its own provider when get() is called.
 */
package com.garraro.android.repo;

import com.google.gson.Gson;
import com.garraro.android.net.retrofit.fastForms.FastFormsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastFormsRepository_Factory implements Factory<FastFormsRepository> {
  private final Provider<FastFormsService> fastFormsServiceProvider;

  private final Provider<Gson> gsonProvider;

  public FastFormsRepository_Factory(
      Provider<FastFormsService> fastFormsServiceProvider, Provider<Gson> gsonProvider) {
    this.fastFormsServiceProvider = fastFormsServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FastFormsRepository get() {
    // The service provider is asked before the Gson provider, and each call returns a new
    // repository.
    return newInstance(fastFormsServiceProvider.get(), gsonProvider.get());
  }

  public static FastFormsRepository_Factory create(
      Provider<FastFormsService> fastFormsServiceProvider, Provider<Gson> gsonProvider) {
    return new FastFormsRepository_Factory(fastFormsServiceProvider, gsonProvider);
  }

  /**
   * Argument order matches the repository constructor: service first, then Gson.
   */
  public static FastFormsRepository newInstance(
      FastFormsService fastFormsService, Gson gson) {
    return new FastFormsRepository(fastFormsService, gson);
  }
}
