/*
 * Yields a TourService by taking a RedfinRetrofitBuilder from the injected provider and handing it
 * to TourServiceModule.INSTANCE.tourService, which produces the service.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.net.retrofit.tour.TourService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TourServiceModule_TourServiceFactory implements Factory<TourService> {
  /**
   * Looked up on each get() call rather than at construction.
   */
  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public TourServiceModule_TourServiceFactory(
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public TourService get() {
    // No result is stored, so each call runs the module method again and may return a different
    // TourService object.
    return tourService(redfinRetrofitBuilderProvider.get());
  }

  public static TourServiceModule_TourServiceFactory create(
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new TourServiceModule_TourServiceFactory(redfinRetrofitBuilderProvider);
  }

  public static TourService tourService(RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(TourServiceModule.INSTANCE.tourService(redfinRetrofitBuilder));
  }
}
