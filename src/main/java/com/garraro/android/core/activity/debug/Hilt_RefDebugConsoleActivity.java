/*
 * Wires dependency injection for RefDebugConsoleActivity. The constructor registers a listener,
 * the listener runs inject() when the Context arrives, and inject() gets the component from this
 * activity and calls RefDebugConsoleActivity_GeneratedInjector.injectRefDebugConsoleActivity on
 * it.
 */
package com.garraro.android.core.activity.debug;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("RestrictTo")
public abstract class Hilt_RefDebugConsoleActivity extends AbstractRedfinActivity {
  /**
   * False until the first inject() call; once it is true, inject() skips the injection.
   */
  private boolean injected = false;

  Hilt_RefDebugConsoleActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Injection is tied to this callback rather than to the constructor body, so it waits
        // until the Context exists.
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Track that we injected, to prevent injecting twice
      injected = true;
      // Generated component in the application class is injected into this activity
      ((RefDebugConsoleActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())
          .injectRefDebugConsoleActivity(UnsafeCasts.<RefDebugConsoleActivity>unsafeCast(this));
    }
  }
}
