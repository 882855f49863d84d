/*
 * Injects FavoritesSearchResultsActivity's members once per instance, on top of
 * OldestSearchResultsActivity with FavoriteSearchResult as the result-set type its one-request
 * search reads.
 */
package com.garraro.android.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.model.FavoriteSearchResult;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for FavoritesSearchResultsActivity. Its fields are injected through
 * FavoritesSearchResultsActivity_GeneratedInjector once a Context is attached.
 */
public abstract class Hilt_FavoritesSearchResultsActivity extends OldestSearchResultsActivity<FavoriteSearchResult> {
  /**
   * Guards inject(), which a base class may also call through the override; only the first call
   * reaches the component.
   */
  private boolean injected = false;

  /**
   * Registering in the constructor puts the listener in place before onCreate dispatches context
   * availability.
   */
  Hilt_FavoritesSearchResultsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FavoritesSearchResultsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFavoritesSearchResultsActivity(UnsafeCasts.<FavoritesSearchResultsActivity>unsafeCast(this));
    }
  }
}
