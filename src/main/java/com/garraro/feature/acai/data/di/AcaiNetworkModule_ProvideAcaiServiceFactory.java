/*
 * Supplies an AcaiService to Dagger. Each get call pulls a RedfinRetrofitBuilder from the stored
 * provider and hands it to the single AcaiNetworkModule instance, which builds the service.
 */
package com.garraro.feature.acai.data.di;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.feature.acai.data.net.AcaiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AcaiNetworkModule_ProvideAcaiServiceFactory implements Factory<AcaiService> {
  private final Provider<RedfinRetrofitBuilder> builderProvider;

  public AcaiNetworkModule_ProvideAcaiServiceFactory(
      Provider<RedfinRetrofitBuilder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public AcaiService get() {
    return provideAcaiService(builderProvider.get());
  }

  /**
   * Each call returns a new factory object, since the builder provider has to be captured per
   * factory.
   */
  public static AcaiNetworkModule_ProvideAcaiServiceFactory create(
      Provider<RedfinRetrofitBuilder> builderProvider) {
    return new AcaiNetworkModule_ProvideAcaiServiceFactory(builderProvider);
  }

  /**
   * Delegates to AcaiNetworkModule.INSTANCE and throws a NullPointerException if the module
   * returns null, so this binding never yields null.
   */
  public static AcaiService provideAcaiService(RedfinRetrofitBuilder builder) {
    return Preconditions.checkNotNullFromProvides(AcaiNetworkModule.INSTANCE.provideAcaiService(builder));
  }
}
