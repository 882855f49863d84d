/*
 * Provides DirectAccessService to Dagger by passing a RedfinRetrofitBuilder from its provider to
 * DirectAccessServiceModule's shared INSTANCE and rejecting a null result.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.DirectAccessService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DirectAccessServiceModule_ProvideDirectAccessServiceFactory implements Factory<DirectAccessService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public DirectAccessServiceModule_ProvideDirectAccessServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DirectAccessService get() {
    // A builder is fetched and the module method called on every get, so repeated calls may yield
    // different service objects.
    return provideDirectAccessService(retrofitProvider.get());
  }

  public static DirectAccessServiceModule_ProvideDirectAccessServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new DirectAccessServiceModule_ProvideDirectAccessServiceFactory(retrofitProvider);
  }

  public static DirectAccessService provideDirectAccessService(RedfinRetrofitBuilder retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // instead of letting null be injected.
    return Preconditions.checkNotNullFromProvides(DirectAccessServiceModule.INSTANCE.provideDirectAccessService(retrofit));
  }
}
