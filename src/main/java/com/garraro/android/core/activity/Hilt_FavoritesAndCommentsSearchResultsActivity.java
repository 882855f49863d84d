/*
 * Package-private base for FavoritesAndCommentsSearchResultsActivity that passes its HomeResult
 * and JsonResult type parameters to AbstractSearchResultsActivity. It injects the activity's
 * fields once the context is available. The constructor adds a listener that calls inject, and
 * inject runs the component's matching injector once per instance.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.domain.model.home.MappableSearchResult;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_FavoritesAndCommentsSearchResultsActivity<HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> extends AbstractSearchResultsActivity<HomeResult, JsonResult> {
  private boolean injected = false;

  Hilt_FavoritesAndCommentsSearchResultsActivity() {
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
      // The casts use the raw activity type, so the generic arguments are not checked. Setting the
      // flag first stops a repeated or reentrant call from injecting twice.
      injected = true;
      ((FavoritesAndCommentsSearchResultsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<FavoritesAndCommentsSearchResultsActivity>unsafeCast(this)).generatedComponent()).injectFavoritesAndCommentsSearchResultsActivity(UnsafeCasts.<FavoritesAndCommentsSearchResultsActivity>unsafeCast(this));
    }
  }
}
