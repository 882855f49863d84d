/*
 * Runs member injection for NeighborhoodDeepLinkActivity, which sits under
 * AbstractRegionSearchDeepLinkActivity; a listener added at construction calls inject() when the
 * context is available, and inject() resolves the injector through this instance.
 */
package com.garraro.android.activity.launch.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_NeighborhoodDeepLinkActivity extends AbstractRegionSearchDeepLinkActivity {
  private boolean injected = false;

  Hilt_NeighborhoodDeepLinkActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            // Injection is deferred to this callback because an activity has no context yet while
            // its constructor runs.
            inject();
          }
        }
    );
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NeighborhoodDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
          .unsafeCast(this)).generatedComponent()).injectNeighborhoodDeepLinkActivity((NeighborhoodDeepLinkActivity) UnsafeCasts
          .unsafeCast(this));
    }
  }
}
