/*
 * Supplies an OwnerVerificationService built from a RedfinRetrofitBuilder. get() takes the builder
 * from its provider and passes it to OwnerVerificationServiceModule.INSTANCE through the static
 * provideOwnerVerificationService, which also serves callers that already hold a builder. Nothing
 * is cached, so each get() asks the module again.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.OwnerVerificationService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OwnerVerificationServiceModule_ProvideOwnerVerificationServiceFactory implements Factory<OwnerVerificationService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public OwnerVerificationServiceModule_ProvideOwnerVerificationServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OwnerVerificationService get() {
    return provideOwnerVerificationService(retrofitProvider.get());
  }

  public static OwnerVerificationServiceModule_ProvideOwnerVerificationServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new OwnerVerificationServiceModule_ProvideOwnerVerificationServiceFactory(retrofitProvider);
  }

  public static OwnerVerificationService provideOwnerVerificationService(
      RedfinRetrofitBuilder retrofit) {
    // The null check turns a null service from the module into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(OwnerVerificationServiceModule.INSTANCE.provideOwnerVerificationService(retrofit));
  }
}
