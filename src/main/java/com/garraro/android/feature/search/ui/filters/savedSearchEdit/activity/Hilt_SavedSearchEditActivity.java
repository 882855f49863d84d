/*
 * Sets up dependency injection for SavedSearchEditActivity. The constructor registers a listener,
 * and when a context becomes available the activity casts itself to a component holder and passes
 * itself to that component's injector.
 */
package com.garraro.android.feature.search.ui.filters.savedSearchEdit.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SavedSearchEditActivity extends AbstractRedfinActivity {
  /**
   * Stays true after the first injection, so later inject calls from the listener or a subclass do
   * nothing.
   */
  private boolean injected = false;

  Hilt_SavedSearchEditActivity() {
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
      ((SavedSearchEditActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSavedSearchEditActivity(UnsafeCasts.<SavedSearchEditActivity>unsafeCast(this));
    }
  }
}
