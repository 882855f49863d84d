/*
 * Supplies SearchValueRepository built from UserSharedPreferences, delegating to SearchModule's
 * provideSearchValueRepository. Preferences are resolved from their provider only when get() runs.
 * The static provideSearchValueRepository can also be called directly with a preferences object.
 */
package com.garraro.android.feature.search.data.di;

import com.garraro.android.feature.search.data.repo.SearchValueRepository;
import com.garraro.android.persistence.room.spao.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SearchModule_ProvideSearchValueRepositoryFactory implements Factory<SearchValueRepository> {
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public SearchModule_ProvideSearchValueRepositoryFactory(
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public SearchValueRepository get() {
    return provideSearchValueRepository(userSharedPreferencesProvider.get());
  }

  public static SearchModule_ProvideSearchValueRepositoryFactory create(
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new SearchModule_ProvideSearchValueRepositoryFactory(userSharedPreferencesProvider);
  }

  public static SearchValueRepository provideSearchValueRepository(
      UserSharedPreferences userSharedPreferences) {
    // A null repository from the module becomes an immediate NullPointerException at injection
    // time rather than a later failure in code that uses the repository.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchValueRepository(userSharedPreferences));
  }
}
