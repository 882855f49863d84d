/*
 * Provides injection for ZipcodeDeepLinkActivity, a region-search deep-link activity: the
 * constructor adds a context-available listener, and that listener's inject() call resolves the
 * injector from this instance's component.
 */
package com.garraro.android.activity.launch.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ZipcodeDeepLinkActivity extends AbstractRegionSearchDeepLinkActivity {
  private boolean injected = false;

  Hilt_ZipcodeDeepLinkActivity() {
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
    // Guarded so that injection happens at most once, even when inject() is called more than once.
    if (!injected) {
      injected = true;
      ((ZipcodeDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
          .unsafeCast(this)).generatedComponent()).injectZipcodeDeepLinkActivity((ZipcodeDeepLinkActivity) UnsafeCasts
          .unsafeCast(this));
    }
  }
}
