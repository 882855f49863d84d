/*
 * Supplies FavoritesSPAO by calling FavoritesDataModule's provideFavoritesSPAO with a
 * UserSharedPreferences taken from the stored provider on each get. The result passes through
 * Preconditions.checkNotNullFromProvides, which throws a NullPointerException if the module method
 * returns null. Consumers therefore never receive a null FavoritesSPAO from this path.
 */
package com.garraro.feature.favorites.data;

import com.garraro.android.persistence.room.spao.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoritesDataModule_ProvideFavoritesSPAOFactory implements Factory<FavoritesSPAO> {
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public FavoritesDataModule_ProvideFavoritesSPAOFactory(
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public FavoritesSPAO get() {
    return provideFavoritesSPAO(userSharedPreferencesProvider.get());
  }

  public static FavoritesDataModule_ProvideFavoritesSPAOFactory create(
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new FavoritesDataModule_ProvideFavoritesSPAOFactory(userSharedPreferencesProvider);
  }

  // Static, so callers already holding a UserSharedPreferences can run the module method and null
  // check without building a factory.
  public static FavoritesSPAO provideFavoritesSPAO(UserSharedPreferences userSharedPreferences) {
    return Preconditions.checkNotNullFromProvides(FavoritesDataModule.INSTANCE.provideFavoritesSPAO(userSharedPreferences));
  }
}
