/*
 * Declares the method that injects dependencies into the favorites-and-comments activity.
 */
package com.garraro.android.core.activity;

public interface FavoritesAndCommentsSearchResultsActivity_GeneratedInjector {
  void injectFavoritesAndCommentsSearchResultsActivity(
      FavoritesAndCommentsSearchResultsActivity activity);
}
