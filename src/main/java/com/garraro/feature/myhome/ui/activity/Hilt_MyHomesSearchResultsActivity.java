/*
 * Hilt base class for the My Homes results activity. It injects the activity's members once, as
 * soon as the activity's context becomes available. It does this by asking the activity's
 * component holder for its injector and passing the activity to it.
 */
package com.garraro.feature.myhome.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractSearchResultsActivity;
import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.domain.model.home.MappableSearchResult;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_MyHomesSearchResultsActivity<HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> extends AbstractSearchResultsActivity<HomeResult, JsonResult> {
  /**
   * Guards inject(), so repeated calls from the listener or from the superclass inject members
   * only the first time.
   */
  private boolean injected = false;

  Hilt_MyHomesSearchResultsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so injection runs inside the framework's onCreate, before any
    // subclass code after super.onCreate reads injected fields.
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
      ((MyHomesSearchResultsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMyHomesSearchResultsActivity(UnsafeCasts.<MyHomesSearchResultsActivity>unsafeCast(this));
    }
  }
}
