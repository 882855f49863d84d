/*
 * Injects RecommendationSearchResultActivity's members once per instance, over
 * OldestSearchResultsActivity with RecommendationSearchResult as the result-set type.
 */
package com.garraro.android.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.model.RecommendationSearchResult;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for RecommendationSearchResultActivity. Its fields are injected through
 * RecommendationSearchResultActivity_GeneratedInjector once a Context is attached.
 */
public abstract class Hilt_RecommendationSearchResultActivity extends OldestSearchResultsActivity<RecommendationSearchResult> {
  /**
   * Guards inject(): a base class calling inject() reaches this override, and only the first call
   * asks the component.
   */
  private boolean injected = false;

  Hilt_RecommendationSearchResultActivity() {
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
      ((RecommendationSearchResultActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRecommendationSearchResultActivity(UnsafeCasts.<RecommendationSearchResultActivity>unsafeCast(this));
    }
  }
}
