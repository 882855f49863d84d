/*
 * Injects DirectAccessTourStatusDeepLinkActivity's dependencies through
 * DirectAccessTourStatusDeepLinkActivity_GeneratedInjector when the activity's context becomes
 * available, on top of AbstractDeepLinkActivity, and guards the injection with a per-instance
 * flag.
 */
package com.garraro.android.core.activity.launch.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DirectAccessTourStatusDeepLinkActivity extends AbstractDeepLinkActivity {
  private boolean injected = false;

  Hilt_DirectAccessTourStatusDeepLinkActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The casts throw ClassCastException unless the concrete object is this deep link activity
      // and implements GeneratedComponentManagerHolder.
      injected = true;
      ((DirectAccessTourStatusDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDirectAccessTourStatusDeepLinkActivity((DirectAccessTourStatusDeepLinkActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
