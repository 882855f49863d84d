/*
 * Supplies FastFormsRepository instances to Dagger from a FastFormsService provider and a Gson
 * provider. create stores the two providers. get draws one value from each and passes them through
 * newInstance. newInstance is also the direct way to build the repository from values already at
 * hand.
 */
package com.garraro.android.core.repo;

import com.google.gson.Gson;
import com.garraro.android.core.net.retrofit.fastForms.FastFormsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastFormsRepository_Factory implements Factory<FastFormsRepository> {
  private final Provider<FastFormsService> fastFormsServiceProvider;

  private final Provider<Gson> gsonProvider;

  public FastFormsRepository_Factory(Provider<FastFormsService> fastFormsServiceProvider,
      Provider<Gson> gsonProvider) {
    this.fastFormsServiceProvider = fastFormsServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FastFormsRepository get() {
    // Both providers are asked again on every call, so whether the service or the Gson instance is
    // shared depends on how they are bound.
    return newInstance(fastFormsServiceProvider.get(), gsonProvider.get());
  }

  public static FastFormsRepository_Factory create(
      Provider<FastFormsService> fastFormsServiceProvider, Provider<Gson> gsonProvider) {
    return new FastFormsRepository_Factory(fastFormsServiceProvider, gsonProvider);
  }

  public static FastFormsRepository newInstance(FastFormsService fastFormsService, Gson gson) {
    return new FastFormsRepository(fastFormsService, gson);
  }
}
