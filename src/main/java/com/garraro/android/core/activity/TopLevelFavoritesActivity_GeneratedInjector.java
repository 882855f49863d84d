/*
 * Declares the single method that injects a TopLevelFavoritesActivity instance.
 */
package com.garraro.android.core.activity;

public interface TopLevelFavoritesActivity_GeneratedInjector {
  void injectTopLevelFavoritesActivity(TopLevelFavoritesActivity topLevelFavoritesActivity);
}
