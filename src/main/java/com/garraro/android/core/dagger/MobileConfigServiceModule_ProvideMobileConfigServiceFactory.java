/*
 * Provides a MobileConfigService by handing a builder from retrofitProvider to
 * MobileConfigServiceModule.INSTANCE each time get() runs.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.mobileConfig.MobileConfigService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MobileConfigServiceModule_ProvideMobileConfigServiceFactory implements Factory<MobileConfigService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public MobileConfigServiceModule_ProvideMobileConfigServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MobileConfigService get() {
    // This class keeps no copy of the service, so each call yields whatever the module returns for
    // that call.
    return provideMobileConfigService(retrofitProvider.get());
  }

  public static MobileConfigServiceModule_ProvideMobileConfigServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new MobileConfigServiceModule_ProvideMobileConfigServiceFactory(retrofitProvider);
  }

  public static MobileConfigService provideMobileConfigService(
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // NullPointerException replaces a null return from the module.
    return Preconditions.checkNotNullFromProvides(MobileConfigServiceModule.INSTANCE.provideMobileConfigService(redfinRetrofitBuilder));
  }
}
