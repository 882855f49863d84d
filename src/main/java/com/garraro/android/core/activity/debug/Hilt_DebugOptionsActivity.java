/*
 * Sets up field injection for DebugOptionsActivity. The constructor adds a listener that runs
 * inject() when the Context becomes available, and inject() casts this activity's component to
 * DebugOptionsActivity_GeneratedInjector and hands it the activity.
 */
package com.garraro.android.core.activity.debug;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("RestrictTo")
public abstract class Hilt_DebugOptionsActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_DebugOptionsActivity() {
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
    // The flag is checked and set before injecting, so a second call to inject() changes nothing.
    if (!injected) {
      // Track that we injected, to prevent injecting twice
      injected = true;
      // Generated component in the application class is injected into this activity
      ((DebugOptionsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())
          .injectDebugOptionsActivity(UnsafeCasts.<DebugOptionsActivity>unsafeCast(this));
    }
  }
}
