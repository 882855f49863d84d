/*
 * Supplies PrivacyDeepLinkActivity's injection step: the constructor hooks a context-available
 * listener, the listener calls inject(), and inject() casts this activity to reach its component
 * and the matching injector.
 */
package com.garraro.android.activity.launch.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PrivacyDeepLinkActivity extends AbstractDeepLinkActivity {
  private boolean injected = false;

  Hilt_PrivacyDeepLinkActivity() {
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
    if (!injected) {
      // Flipped before injecting so the body runs at most once, however often inject() is invoked.
      injected = true;
      ((PrivacyDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
          .unsafeCast(this)).generatedComponent()).injectPrivacyDeepLinkActivity((PrivacyDeepLinkActivity) UnsafeCasts
          .unsafeCast(this));
    }
  }
}
