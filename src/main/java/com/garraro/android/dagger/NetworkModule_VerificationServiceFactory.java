/*
 * Builds VerificationService objects for Dagger by passing the RedfinRetrofitBuilder from its
 * provider to NetworkModule.verificationService on each get(). Its provider field is named
 * retrofitBuilderProvider, but it holds the same Provider<RedfinRetrofitBuilder> type as the other
 * NetworkModule factories.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.net.retrofit.VerificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_VerificationServiceFactory implements Factory<VerificationService> {
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> retrofitBuilderProvider;

  public NetworkModule_VerificationServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public VerificationService get() {
    // Nothing is fetched before this call, so any failure in the builder provider surfaces here,
    // at request time, not when the factory is made.
    return verificationService(module, retrofitBuilderProvider.get());
  }

  public static NetworkModule_VerificationServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> retrofitBuilderProvider) {
    return new NetworkModule_VerificationServiceFactory(module, retrofitBuilderProvider);
  }

  public static VerificationService verificationService(NetworkModule instance,
      RedfinRetrofitBuilder retrofitBuilder) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.verificationService(retrofitBuilder));
  }
}
