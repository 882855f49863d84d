/*
 * Base class for FeedSettingsActivity that injects its fields once the activity's Context is
 * available. The constructor adds a context-available listener that calls inject. inject treats
 * this object as a component holder and hands the activity to the FeedSettingsActivity injector. A
 * boolean guard means that only the first call does any work.
 */
package com.garraro.feature.feed.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FeedSettingsActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_FeedSettingsActivity() {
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
    // If the runtime object does not implement GeneratedComponentManagerHolder, the cast in the
    // next step throws ClassCastException. The flag would already be true by then, so a retry
    // would be silently skipped.
    if (!injected) {
      injected = true;
      ((FeedSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFeedSettingsActivity(UnsafeCasts.<FeedSettingsActivity>unsafeCast(this));
    }
  }
}
