/*
 * Provides the BuilderService type through the module method provideLdpBuilderFooterService, so
 * the bound type and the method name differ. Each get() feeds a builder from retrofitProvider into
 * LdpBuilderFooterServiceModule.INSTANCE.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.feature.ldp.builder.service.BuilderService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LdpBuilderFooterServiceModule_ProvideLdpBuilderFooterServiceFactory implements Factory<BuilderService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public LdpBuilderFooterServiceModule_ProvideLdpBuilderFooterServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuilderService get() {
    // Nothing is cached here, so repeated calls repeat the module call.
    return provideLdpBuilderFooterService(retrofitProvider.get());
  }

  public static LdpBuilderFooterServiceModule_ProvideLdpBuilderFooterServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new LdpBuilderFooterServiceModule_ProvideLdpBuilderFooterServiceFactory(retrofitProvider);
  }

  public static BuilderService provideLdpBuilderFooterService(
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(LdpBuilderFooterServiceModule.INSTANCE.provideLdpBuilderFooterService(redfinRetrofitBuilder));
  }
}
