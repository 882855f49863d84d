/*
 * Creates FavoritesSPAO directly through its constructor, with a UserSharedPreferences fetched
 * from the stored provider on each get. FavoritesDataModule_ProvideFavoritesSPAOFactory builds the
 * same type through the module method instead.
 */
package com.garraro.feature.favorites.data;

import com.garraro.android.persistence.room.spao.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoritesSPAO_Factory implements Factory<FavoritesSPAO> {
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public FavoritesSPAO_Factory(Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public FavoritesSPAO get() {
    return newInstance(userSharedPreferencesProvider.get());
  }

  public static FavoritesSPAO_Factory create(
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new FavoritesSPAO_Factory(userSharedPreferencesProvider);
  }

  // Unlike the module path, no null check wraps this result, since a constructor call cannot
  // return null.
  public static FavoritesSPAO newInstance(UserSharedPreferences userSharedPreferences) {
    return new FavoritesSPAO(userSharedPreferences);
  }
}
