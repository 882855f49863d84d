/*
 * Base class for FeedActivity that waits to inject fields until the activity has a Context. The
 * constructor registers a listener, and that listener calls inject. inject fetches the Hilt
 * component from this object and passes the activity to it. The injected flag makes every later
 * call do nothing.
 */
package com.garraro.feature.feed.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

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
    // The flag is set before the component call, so a second trigger, from the listener or
    // elsewhere, cannot inject twice.
    if (!injected) {
      injected = true;
      ((FeedActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFeedActivity(UnsafeCasts.<FeedActivity>unsafeCast(this));
    }
  }
}
