/*
 * Sets up FeedActivity's injection: the constructor registers a listener that calls inject() once
 * a context is available, and inject() hands this activity to the FeedActivity_GeneratedInjector
 * taken from the component.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FeedActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_FeedActivity() {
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
    // The flag keeps injection to a single run, whether inject() is first reached from the
    // listener or from another caller.
    if (!injected) {
      injected = true;
      ((FeedActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFeedActivity(UnsafeCasts.<FeedActivity>unsafeCast(this));
    }
  }
}
