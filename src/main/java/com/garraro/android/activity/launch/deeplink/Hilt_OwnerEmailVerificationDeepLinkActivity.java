/*
 * Ties OwnerEmailVerificationDeepLinkActivity to its injector: construction adds a
 * context-available listener, and the listener's call to inject() performs field injection a
 * single time.
 */
package com.garraro.android.activity.launch.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OwnerEmailVerificationDeepLinkActivity extends AbstractDeepLinkActivity {
  private boolean injected = false;

  Hilt_OwnerEmailVerificationDeepLinkActivity() {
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
      // Set before injecting, so a repeated or nested inject() is skipped; the casts below need
      // this object to be both a GeneratedComponentManagerHolder and an
      // OwnerEmailVerificationDeepLinkActivity.
      injected = true;
      ((OwnerEmailVerificationDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
          .unsafeCast(this)).generatedComponent()).injectOwnerEmailVerificationDeepLinkActivity((OwnerEmailVerificationDeepLinkActivity) UnsafeCasts
          .unsafeCast(this));
    }
  }
}
