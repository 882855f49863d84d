/*
 * Performs field injection for SnackbarLauncherDebugActivity. A listener registered in the
 * constructor calls inject() once a Context exists, and inject() obtains the component from this
 * activity and passes the activity to SnackbarLauncherDebugActivity_GeneratedInjector.
 */
package com.garraro.android.core.activity.debug;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("RestrictTo")
public abstract class Hilt_SnackbarLauncherDebugActivity extends AbstractRedfinActivity {
  /**
   * Ensures the fields are injected only once even if inject() is called again.
   */
  private boolean injected = false;

  Hilt_SnackbarLauncherDebugActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from the constructor so it is already present when the Context becomes available.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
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
      ((SnackbarLauncherDebugActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())
          .injectSnackbarLauncherDebugActivity(UnsafeCasts.<SnackbarLauncherDebugActivity>unsafeCast(this));
    }
  }
}
