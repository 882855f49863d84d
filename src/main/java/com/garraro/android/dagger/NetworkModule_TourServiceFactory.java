/*
 * Supplies TourService through NetworkModule.tourService, called on a stored module with a
 * RedfinRetrofitBuilder resolved from its provider. get resolves the builder and delegates to the
 * static tourService helper, which does the call and null check; create pairs a module with a
 * provider.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.net.retrofit.tour.TourService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_TourServiceFactory implements Factory<TourService> {
  /**
   * Needed because tourService is invoked on this module instance rather than statically.
   */
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_TourServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public TourService get() {
    return tourService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_TourServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_TourServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static TourService tourService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // Throws NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.tourService(redfinRetrofitBuilder));
  }
}
