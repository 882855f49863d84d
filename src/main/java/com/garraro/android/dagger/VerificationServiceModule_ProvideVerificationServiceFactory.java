/*
 * Supplies a VerificationService by fetching a RedfinRetrofitBuilder and passing it to
 * VerificationServiceModule.INSTANCE.provideVerificationService, rejecting a null result.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.net.retrofit.VerificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationServiceModule_ProvideVerificationServiceFactory implements Factory<VerificationService> {
  /**
   * Holds a provider of RedfinRetrofitBuilder, not of a built Retrofit instance; it is queried
   * once per get().
   */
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
   * Static entry point shared by get(); takes the builder directly, delegates to the module, and
   * throws NullPointerException when the module returns null.
   */
  public static VerificationService provideVerificationService(
      RedfinRetrofitBuilder retrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(VerificationServiceModule.INSTANCE.provideVerificationService(retrofitBuilder));
  }
}
