/*
 * Supplies a RentalRecommendationsSettingsService. The factory keeps one Provider of the Retrofit
 * builder, and get() resolves it and passes the builder to
 * RentalRecommendationsSettingsModule.INSTANCE. The provider is queried on each get(), so that
 * provider alone decides whether the same builder is reused.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.core.net.retrofit.RentalRecommendationsSettingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RentalRecommendationsSettingsModule_ProvideRentalRecommendationsSettingsServiceFactory implements Factory<RentalRecommendationsSettingsService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public RentalRecommendationsSettingsModule_ProvideRentalRecommendationsSettingsServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RentalRecommendationsSettingsService get() {
    return provideRentalRecommendationsSettingsService(retrofitProvider.get());
  }

  public static RentalRecommendationsSettingsModule_ProvideRentalRecommendationsSettingsServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new RentalRecommendationsSettingsModule_ProvideRentalRecommendationsSettingsServiceFactory(retrofitProvider);
  }

  /**
   * This static method serves both get() and any caller that has already resolved a builder. A
   * null from the module becomes a NullPointerException through checkNotNullFromProvides.
   */
  public static RentalRecommendationsSettingsService provideRentalRecommendationsSettingsService(
      RedfinRetrofitBuilder retrofit) {
    return Preconditions.checkNotNullFromProvides(RentalRecommendationsSettingsModule.INSTANCE.provideRentalRecommendationsSettingsService(retrofit));
  }
}
