/*
 * Injects ToursSearchResultsActivity's members once per instance, over OldestSearchResultsActivity
 * with TourAndCartModel as the result-set type.
 */
package com.garraro.android.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.model.tours.old.TourAndCartModel;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for ToursSearchResultsActivity. Its fields are injected through
 * ToursSearchResultsActivity_GeneratedInjector once a Context is attached.
 */
public abstract class Hilt_ToursSearchResultsActivity extends OldestSearchResultsActivity<TourAndCartModel> {
  /**
   * Only the first inject() call reaches the component; later calls, including any from a base
   * class through the override, return at once.
   */
  private boolean injected = false;

  Hilt_ToursSearchResultsActivity() {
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
      // The explicit casts fail with ClassCastException if the activity or its component lacks the
      // expected interface.
      injected = true;
      ((ToursSearchResultsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectToursSearchResultsActivity(UnsafeCasts.<ToursSearchResultsActivity>unsafeCast(this));
    }
  }
}
