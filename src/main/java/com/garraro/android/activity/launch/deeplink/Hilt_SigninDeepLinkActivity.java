/*
 * Injects SigninDeepLinkActivity's dependencies when its context becomes available, through a
 * listener the constructor adds; inject() is guarded to run once and obtains the injector from
 * this activity's component.
 */
package com.garraro.android.activity.launch.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SigninDeepLinkActivity extends AbstractDeepLinkActivity {
  private boolean injected = false;

  Hilt_SigninDeepLinkActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // A listener is used because no context is attached yet during construction, when this
    // registration happens.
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
    if (!injected) {
      injected = true;
      ((SigninDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
          .unsafeCast(this)).generatedComponent()).injectSigninDeepLinkActivity((SigninDeepLinkActivity) UnsafeCasts
          .unsafeCast(this));
    }
  }
}
