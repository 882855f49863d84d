/*
 * Provides a VerificationService to Dagger. The stored provider is named retrofitProvider, but it
 * yields the Retrofit builder type, not a Retrofit instance. get() takes one builder from it and
 * hands it to VerificationServiceModule.INSTANCE through the static method, so all construction
 * happens in that module.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.core.net.retrofit.VerificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VerificationServiceModule_ProvideVerificationServiceFactory implements Factory<VerificationService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public VerificationServiceModule_ProvideVerificationServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VerificationService get() {
    return provideVerificationService(retrofitProvider.get());
  }

  public static VerificationServiceModule_ProvideVerificationServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new VerificationServiceModule_ProvideVerificationServiceFactory(retrofitProvider);
  }

  /**
   * If the module returns a null service, checkNotNullFromProvides rejects it with a
   * NullPointerException.
   */
  public static VerificationService provideVerificationService(
      RedfinRetrofitBuilder retrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(VerificationServiceModule.INSTANCE.provideVerificationService(retrofitBuilder));
  }
}
