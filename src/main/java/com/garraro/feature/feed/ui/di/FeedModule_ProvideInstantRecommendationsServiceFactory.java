package com.garraro.feature.feed.ui.di;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.feature.feed.ui.service.InstantRecommendationsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedModule_ProvideInstantRecommendationsServiceFactory implements Factory<InstantRecommendationsService> {
  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public FeedModule_ProvideInstantRecommendationsServiceFactory(
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public InstantRecommendationsService get() {
    return provideInstantRecommendationsService(redfinRetrofitBuilderProvider.get());
  }

  public static FeedModule_ProvideInstantRecommendationsServiceFactory create(
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new FeedModule_ProvideInstantRecommendationsServiceFactory(redfinRetrofitBuilderProvider);
  }

  public static InstantRecommendationsService provideInstantRecommendationsService(
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideInstantRecommendationsService(redfinRetrofitBuilder));
  }
}
