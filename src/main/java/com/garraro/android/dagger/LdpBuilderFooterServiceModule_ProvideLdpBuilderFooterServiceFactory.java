/*
 * Supplies the BuilderService type, obtained from the footer service module's shared INSTANCE. A
 * retrofit builder is pulled from the stored provider whenever get() runs. The static create and
 * provide methods mirror the constructor and get() for callers that wire things by hand.
 */
package com.garraro.android.dagger;

import com.garraro.android.feature.ldp.builder.service.BuilderService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LdpBuilderFooterServiceModule_ProvideLdpBuilderFooterServiceFactory implements Factory<BuilderService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public LdpBuilderFooterServiceModule_ProvideLdpBuilderFooterServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuilderService get() {
    // The method name differs from the returned type; the binding is keyed by BuilderService, not
    // by the method name.
    return provideLdpBuilderFooterService(retrofitProvider.get());
  }

  public static LdpBuilderFooterServiceModule_ProvideLdpBuilderFooterServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new LdpBuilderFooterServiceModule_ProvideLdpBuilderFooterServiceFactory(retrofitProvider);
  }

  public static BuilderService provideLdpBuilderFooterService(RedfinRetrofitBuilder retrofit) {
    // A null from the module fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(LdpBuilderFooterServiceModule.INSTANCE.provideLdpBuilderFooterService(retrofit));
  }
}
