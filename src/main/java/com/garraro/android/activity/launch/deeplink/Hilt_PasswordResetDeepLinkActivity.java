/*
 * Defers dependency injection for PasswordResetDeepLinkActivity until the activity's context
 * exists, using a listener registered in the constructor that calls inject(), which then injects
 * once through this activity's component.
 */
package com.garraro.android.activity.launch.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PasswordResetDeepLinkActivity extends AbstractDeepLinkActivity {
  private boolean injected = false;

  Hilt_PasswordResetDeepLinkActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        }
    );
  }

  @Override
  protected void inject() {
    // Only the first call injects; the flag turns every later call into a no-op.
    if (!injected) {
      injected = true;
      ((PasswordResetDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
          .unsafeCast(this)).generatedComponent()).injectPasswordResetDeepLinkActivity((PasswordResetDeepLinkActivity) UnsafeCasts
          .unsafeCast(this));
    }
  }
}
