/*
 * Supplies TourRequiredFormsService to Dagger through
 * NetworkModule.provideTourRequiredFormsService, giving it the builder that the stored provider
 * yields. create() only wraps the constructor, get() resolves the builder lazily at call time, and
 * the static helper performs the module call and the null check.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.core.net.retrofit.TourRequiredFormsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideTourRequiredFormsServiceFactory implements Factory<TourRequiredFormsService> {
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_ProvideTourRequiredFormsServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public TourRequiredFormsService get() {
    // The builder is fetched when get() is called, not when the factory is built, so a provider
    // that is not ready yet is not touched during create().
    return provideTourRequiredFormsService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideTourRequiredFormsServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_ProvideTourRequiredFormsServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static TourRequiredFormsService provideTourRequiredFormsService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // Throws NullPointerException through checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTourRequiredFormsService(redfinRetrofitBuilder));
  }
}
