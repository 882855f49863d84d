/*
 * Declares the component method that injects dependencies into a FavoritesActivity.
 */
package com.garraro.feature.favorites.ui;

public interface FavoritesActivity_GeneratedInjector {
  void injectFavoritesActivity(FavoritesActivity favoritesActivity);
}
