/*
 * Provides a RentalRecommendationsSettingsService built by RentalRecommendationsSettingsModule
 * from a RedfinRetrofitBuilder. The module is used through its static INSTANCE, so only the
 * builder provider is stored. get asks that provider each time and passes the builder to the
 * static method, which makes the module call and rejects null. create builds a factory without
 * resolving anything.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.net.retrofit.RentalRecommendationsSettingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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

  public static RentalRecommendationsSettingsService provideRentalRecommendationsSettingsService(
      RedfinRetrofitBuilder retrofit) {
    // A null service from the module causes checkNotNullFromProvides to throw.
    return Preconditions.checkNotNullFromProvides(RentalRecommendationsSettingsModule.INSTANCE.provideRentalRecommendationsSettingsService(retrofit));
  }
}
