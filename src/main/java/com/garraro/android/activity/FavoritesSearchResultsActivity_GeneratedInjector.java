/*
 * Members-injection method the component exposes; Hilt_FavoritesSearchResultsActivity casts to it.
 */
package com.garraro.android.activity;

public interface FavoritesSearchResultsActivity_GeneratedInjector {
  void injectFavoritesSearchResultsActivity(FavoritesSearchResultsActivity favoritesSearchResultsActivity);
}
