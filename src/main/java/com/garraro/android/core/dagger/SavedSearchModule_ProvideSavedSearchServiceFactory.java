/*
 * Supplies a SavedSearchService by passing the Retrofit builder from retrofitProvider to
 * SavedSearchModule.INSTANCE.provideSavedSearchService. get() resolves the builder and calls the
 * module every time, and the factory holds no state beyond that one provider.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.core.net.retrofit.SavedSearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SavedSearchModule_ProvideSavedSearchServiceFactory implements Factory<SavedSearchService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public SavedSearchModule_ProvideSavedSearchServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SavedSearchService get() {
    return provideSavedSearchService(retrofitProvider.get());
  }

  public static SavedSearchModule_ProvideSavedSearchServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new SavedSearchModule_ProvideSavedSearchServiceFactory(retrofitProvider);
  }

  /**
   * A null module result raises a NullPointerException through checkNotNullFromProvides, so
   * callers always receive a service.
   */
  public static SavedSearchService provideSavedSearchService(RedfinRetrofitBuilder retrofit) {
    return Preconditions.checkNotNullFromProvides(SavedSearchModule.INSTANCE.provideSavedSearchService(retrofit));
  }
}
