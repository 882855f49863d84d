/*
 * Supplies FavoritesService by passing a RedfinRetrofitBuilder, fetched from the stored provider
 * on every get, to FavoritesDataModule's provideFavoritesService.
 */
package com.garraro.feature.favorites.data;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoritesDataModule_ProvideFavoritesServiceFactory implements Factory<FavoritesService> {
  // Resolved only when get runs, not when the factory is built.
  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public FavoritesDataModule_ProvideFavoritesServiceFactory(
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public FavoritesService get() {
    return provideFavoritesService(redfinRetrofitBuilderProvider.get());
  }

  public static FavoritesDataModule_ProvideFavoritesServiceFactory create(
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new FavoritesDataModule_ProvideFavoritesServiceFactory(redfinRetrofitBuilderProvider);
  }

  // Throws a NullPointerException through checkNotNullFromProvides if the module method returns
  // null, so a null service never reaches the repository that takes it.
  public static FavoritesService provideFavoritesService(RedfinRetrofitBuilder retrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(FavoritesDataModule.INSTANCE.provideFavoritesService(retrofitBuilder));
  }
}
