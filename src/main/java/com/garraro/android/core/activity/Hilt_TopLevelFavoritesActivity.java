/*
 * The base is the search results activity typed for GISHome and GISHomeSearchResult. The
 * constructor's listener calls inject(), which casts this to GeneratedComponentManagerHolder to
 * reach the component and has it inject this as TopLevelFavoritesActivity.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.model.homes.GISHome;
import com.garraro.android.core.model.homes.GISHomeSearchResult;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TopLevelFavoritesActivity: injects it once, when its context becomes available.
 */
public abstract class Hilt_TopLevelFavoritesActivity extends AbstractSearchResultsActivity<GISHome, GISHomeSearchResult> {
  private boolean injected = false;

  Hilt_TopLevelFavoritesActivity() {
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
      // Both casts must hold at run time; a this that is not a GeneratedComponentManagerHolder
      // fails with ClassCastException. The flag is set first, so a failed injection is not
      // retried.
      injected = true;
      ((TopLevelFavoritesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<TopLevelFavoritesActivity>unsafeCast(this)).generatedComponent()).injectTopLevelFavoritesActivity(UnsafeCasts.<TopLevelFavoritesActivity>unsafeCast(this));
    }
  }
}
