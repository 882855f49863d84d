/*
 * Package-private base for CompHomesSearchResultsActivity that passes its HomeResult and
 * JsonResult type parameters to AbstractSearchResultsActivity. It injects the activity's fields
 * once the context is available. A listener added in the constructor calls inject, which runs the
 * component's injector once per instance.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.domain.model.home.MappableSearchResult;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_CompHomesSearchResultsActivity<HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> extends AbstractSearchResultsActivity<HomeResult, JsonResult> {
  private boolean injected = false;

  Hilt_CompHomesSearchResultsActivity() {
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
      // The cast uses the raw CompHomesSearchResultsActivity type, so the type arguments are not
      // checked here. The flag is set first so that later calls are no-ops.
      injected = true;
      ((CompHomesSearchResultsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<CompHomesSearchResultsActivity>unsafeCast(this)).generatedComponent()).injectCompHomesSearchResultsActivity(UnsafeCasts.<CompHomesSearchResultsActivity>unsafeCast(this));
    }
  }
}
