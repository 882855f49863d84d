/*
 * Injects CookieConsoleActivity's dependencies once the activity has a Context. The constructor
 * registers a context-available listener, the listener calls inject(), and inject() takes the
 * component from this activity and passes the activity to CookieConsoleActivity_GeneratedInjector.
 */
package com.garraro.android.core.activity.debug;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("RestrictTo")
public abstract class Hilt_CookieConsoleActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  /**
   * Package-private, so only a class in this package can extend it.
   */
  Hilt_CookieConsoleActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is added from the constructor, so it is in place before the activity receives
    // its Context.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes repeat calls do nothing, so fields are set once per activity object.
    if (!injected) {
      // Track that we injected, to prevent injecting twice
      injected = true;
      // Generated component in the application class is injected into this activity
      ((CookieConsoleActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())
          .injectCookieConsoleActivity(UnsafeCasts.<CookieConsoleActivity>unsafeCast(this));
    }
  }
}
