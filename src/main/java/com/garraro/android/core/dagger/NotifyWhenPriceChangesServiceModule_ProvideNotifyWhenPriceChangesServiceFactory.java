/*
 * Provides NotifyWhenPriceChangesService to Dagger from the builder the stored provider yields.
 * Unlike a factory holding a module instance, this one needs only the provider, because the static
 * helper calls the shared NotifyWhenPriceChangesServiceModule.INSTANCE directly.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.NotifyWhenPriceChangesService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NotifyWhenPriceChangesServiceModule_ProvideNotifyWhenPriceChangesServiceFactory implements Factory<NotifyWhenPriceChangesService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public NotifyWhenPriceChangesServiceModule_ProvideNotifyWhenPriceChangesServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotifyWhenPriceChangesService get() {
    // The builder is looked up on each call, and the module is invoked each time; no service is
    // cached here.
    return provideNotifyWhenPriceChangesService(retrofitProvider.get());
  }

  public static NotifyWhenPriceChangesServiceModule_ProvideNotifyWhenPriceChangesServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new NotifyWhenPriceChangesServiceModule_ProvideNotifyWhenPriceChangesServiceFactory(retrofitProvider);
  }

  public static NotifyWhenPriceChangesService provideNotifyWhenPriceChangesService(
      RedfinRetrofitBuilder retrofit) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(NotifyWhenPriceChangesServiceModule.INSTANCE.provideNotifyWhenPriceChangesService(retrofit));
  }
}
