/*
 * Supplies DirectAccessService by taking the retrofit builder from its provider on each get and
 * handing it to the provider method on DirectAccessServiceModule.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.DirectAccessService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DirectAccessServiceModule_ProvideDirectAccessServiceFactory implements Factory<DirectAccessService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public DirectAccessServiceModule_ProvideDirectAccessServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    // Nothing is resolved at construction; the builder provider is read only inside get.
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DirectAccessService get() {
    return provideDirectAccessService(retrofitProvider.get());
  }

  public static DirectAccessServiceModule_ProvideDirectAccessServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new DirectAccessServiceModule_ProvideDirectAccessServiceFactory(retrofitProvider);
  }

  public static DirectAccessService provideDirectAccessService(
      RedfinRetrofitBuilder retrofit) {
    // A null from the module method is turned into a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(DirectAccessServiceModule.INSTANCE.provideDirectAccessService(retrofit));
  }
}
