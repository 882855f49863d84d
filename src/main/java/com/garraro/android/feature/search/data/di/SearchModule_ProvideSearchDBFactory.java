/*
 * Supplies SearchDB from the Application by calling SearchModule's provideSearchDB on every get()
 * call. This factory caches nothing, so any reuse of the database across calls comes from the
 * module method or the binding's scope.
 */
package com.garraro.android.feature.search.data.di;

import android.app.Application;

import com.garraro.android.search.SearchDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SearchModule_ProvideSearchDBFactory implements Factory<SearchDB> {
  private final Provider<Application> contextProvider;

  public SearchModule_ProvideSearchDBFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchDB get() {
    return provideSearchDB(contextProvider.get());
  }

  public static SearchModule_ProvideSearchDBFactory create(Provider<Application> contextProvider) {
    return new SearchModule_ProvideSearchDBFactory(contextProvider);
  }

  public static SearchDB provideSearchDB(Application context) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchDB(context));
  }
}
