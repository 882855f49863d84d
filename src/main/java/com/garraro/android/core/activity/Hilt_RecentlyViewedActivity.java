/*
 * Injects a RecentlyViewedActivity through a listener the constructor adds, which calls inject()
 * once a Context arrives; inject() runs its body only on the first call.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.domain.model.home.MappableSearchResult;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Both type parameters pass unchanged to AbstractSearchResultsActivity. The injection cast below
 * uses the raw RecentlyViewedActivity type, so the type arguments play no part in
 * injection.
 */
public abstract class Hilt_RecentlyViewedActivity<HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> extends AbstractSearchResultsActivity<HomeResult, JsonResult> {
  /**
   * Guards inject(). It is set before the injector runs, so it stays true even if the injection
   * throws.
   */
  private boolean injected = false;

  Hilt_RecentlyViewedActivity() {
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
      // The first cast goes through RecentlyViewedActivity rather than Object, but the result is
      // then cast to GeneratedComponentManagerHolder, so the activity must implement that
      // interface or a ClassCastException is thrown.
      injected = true;
      ((RecentlyViewedActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<RecentlyViewedActivity>unsafeCast(this)).generatedComponent()).injectRecentlyViewedActivity(UnsafeCasts.<RecentlyViewedActivity>unsafeCast(this));
    }
  }
}
