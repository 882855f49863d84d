/*
 * Creates the TourService for Dagger from the app's Retrofit builder type. Each get() fetches a
 * builder from the stored provider and passes it to TourServiceModule.INSTANCE.tourService. How
 * the service is built is decided in that module, not here.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.core.net.retrofit.tour.TourService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TourServiceModule_TourServiceFactory implements Factory<TourService> {
  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public TourServiceModule_TourServiceFactory(
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public TourService get() {
    return tourService(redfinRetrofitBuilderProvider.get());
  }

  public static TourServiceModule_TourServiceFactory create(
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new TourServiceModule_TourServiceFactory(redfinRetrofitBuilderProvider);
  }

  /**
   * Static entry point for callers that already hold a builder. checkNotNullFromProvides makes a
   * null service fail at once rather than at its first use.
   */
  public static TourService tourService(RedfinRetrofitBuilder redfinRetrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(TourServiceModule.INSTANCE.tourService(redfinRetrofitBuilder));
  }
}
