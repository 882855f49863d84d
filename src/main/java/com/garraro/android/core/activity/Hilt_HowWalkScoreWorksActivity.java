/*
 * Adds Dagger injection for HowWalkScoreWorksActivity to the context-available callback, casting
 * the component to HowWalkScoreWorksActivity_GeneratedInjector.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_HowWalkScoreWorksActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_HowWalkScoreWorksActivity() {
    _initHiltInternal();
  }

  /**
   * The listener is added from the constructor, so it is in place before onCreate dispatches the
   * context-available event.
   */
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
    // The flag is flipped before the component call, so even a re-entrant inject() call does
    // nothing further.
    if (!injected) {
      injected = true;
      ((HowWalkScoreWorksActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHowWalkScoreWorksActivity((HowWalkScoreWorksActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
