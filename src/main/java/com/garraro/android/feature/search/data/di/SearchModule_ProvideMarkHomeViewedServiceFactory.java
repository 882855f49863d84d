/*
 * Supplies MarkHomeViewedService to Dagger by passing the Retrofit builder from retrofitProvider
 * to SearchModule's provideMarkHomeViewedService. The builder is fetched on each get() call, not
 * when the factory is created.
 */
package com.garraro.android.feature.search.data.di;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.feature.search.data.home.service.MarkHomeViewedService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SearchModule_ProvideMarkHomeViewedServiceFactory implements Factory<MarkHomeViewedService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public SearchModule_ProvideMarkHomeViewedServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarkHomeViewedService get() {
    return provideMarkHomeViewedService(retrofitProvider.get());
  }

  public static SearchModule_ProvideMarkHomeViewedServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new SearchModule_ProvideMarkHomeViewedServiceFactory(retrofitProvider);
  }

  public static MarkHomeViewedService provideMarkHomeViewedService(
      RedfinRetrofitBuilder retrofit) {
    // A null service from the module method causes a NullPointerException here instead of reaching
    // the places where it is injected.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideMarkHomeViewedService(retrofit));
  }
}
