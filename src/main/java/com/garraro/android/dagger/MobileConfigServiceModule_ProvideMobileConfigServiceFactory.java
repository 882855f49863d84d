/*
 * Yields a MobileConfigService through the module's shared INSTANCE. The factory stores only a
 * builder provider; a retrofit builder is fetched from it on each get() and handed to the static
 * helper, which makes the module call.
 */
package com.garraro.android.dagger;

import com.garraro.android.mobileConfig.MobileConfigService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileConfigServiceModule_ProvideMobileConfigServiceFactory implements Factory<MobileConfigService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public MobileConfigServiceModule_ProvideMobileConfigServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MobileConfigService get() {
    // Each get() repeats both the builder lookup and the module call, since nothing is stored
    // after construction.
    return provideMobileConfigService(retrofitProvider.get());
  }

  public static MobileConfigServiceModule_ProvideMobileConfigServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new MobileConfigServiceModule_ProvideMobileConfigServiceFactory(retrofitProvider);
  }

  public static MobileConfigService provideMobileConfigService(RedfinRetrofitBuilder retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(MobileConfigServiceModule.INSTANCE.provideMobileConfigService(retrofit));
  }
}
