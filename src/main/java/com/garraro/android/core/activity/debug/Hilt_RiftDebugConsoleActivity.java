/*
 * Injects RiftDebugConsoleActivity's fields when its Context is ready. The constructor adds a
 * listener that calls inject(), and inject() casts this activity's component to
 * RiftDebugConsoleActivity_GeneratedInjector and passes the activity in.
 */
package com.garraro.android.core.activity.debug;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The class and its constructor are package-private, so only a subclass in this package can use
 * it.
 */
@SuppressWarnings("RestrictTo")
abstract class Hilt_RiftDebugConsoleActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_RiftDebugConsoleActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Later calls find the flag set and return without injecting again.
    if (!injected) {
      // Track that we injected, to prevent injecting twice
      injected = true;
      // Generated component in the application class is injected into this activity
      ((RiftDebugConsoleActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())
          .injectRiftDebugConsoleActivity(UnsafeCasts.<RiftDebugConsoleActivity>unsafeCast(this));
    }
  }
}
