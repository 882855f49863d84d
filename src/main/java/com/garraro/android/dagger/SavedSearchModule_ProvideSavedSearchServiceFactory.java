/*
 * Supplies a SavedSearchService built by SavedSearchModule from a RedfinRetrofitBuilder. The
 * module is used through its static INSTANCE, so only the builder provider is kept; get resolves
 * it on each call and passes the builder to the static method, which calls the module.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.net.retrofit.SavedSearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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

  public static SavedSearchService provideSavedSearchService(RedfinRetrofitBuilder retrofit) {
    // The result is null-checked, and a null makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(SavedSearchModule.INSTANCE.provideSavedSearchService(retrofit));
  }
}
