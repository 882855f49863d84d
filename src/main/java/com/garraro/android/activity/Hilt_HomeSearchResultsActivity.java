/*
 * Injects HomeSearchResultsActivity's members once per instance. Unlike the result screens built
 * on OldestSearchResultsActivity, it sits directly on AbstractSearchResultsActivity, typed to
 * GISHome entries and an AbstractMappableSearchResultSet of them.
 */
package com.garraro.android.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractSearchResultsActivity;
import com.garraro.android.core.model.AbstractMappableSearchResultSet;
import com.garraro.android.core.model.homes.GISHome;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for HomeSearchResultsActivity. Its fields are injected through
 * HomeSearchResultsActivity_GeneratedInjector once a Context is attached.
 */
public abstract class Hilt_HomeSearchResultsActivity extends AbstractSearchResultsActivity<GISHome, AbstractMappableSearchResultSet<GISHome>> {
  /**
   * Guards inject(); since inject() is an override, a base class calling it also lands here, and
   * only the first call injects.
   */
  private boolean injected = false;

  Hilt_HomeSearchResultsActivity() {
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
      // The one members-injection call also fills @Inject fields declared in superclasses, as
      // Dagger members injection does.
      injected = true;
      ((HomeSearchResultsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectHomeSearchResultsActivity(UnsafeCasts.<HomeSearchResultsActivity>unsafeCast(this));
    }
  }
}
