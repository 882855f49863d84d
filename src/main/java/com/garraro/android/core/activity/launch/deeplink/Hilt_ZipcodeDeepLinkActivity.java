/*
 * Replaces the inject() inherited from AbstractRegionSearchDeepLinkActivity with one that passes
 * the activity to ZipcodeDeepLinkActivity's injector, taken from the component an ancestor exposes
 * through GeneratedComponentManagerHolder.
 */
package com.garraro.android.core.activity.launch.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for ZipcodeDeepLinkActivity. Its fields are injected through ZipcodeDeepLinkActivity_GeneratedInjector once a Context is
 * attached.
 */
public abstract class Hilt_ZipcodeDeepLinkActivity extends AbstractRegionSearchDeepLinkActivity {
  private boolean injected = false;

  /**
   * The constructor is package-private, so the activity that extends this class must be in the
   * same package.
   */
  Hilt_ZipcodeDeepLinkActivity() {
    super();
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
    // Only the first call injects; the flag stops the rest.
    if (!injected) {
      injected = true;
      ((ZipcodeDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectZipcodeDeepLinkActivity(UnsafeCasts.<ZipcodeDeepLinkActivity>unsafeCast(this));
    }
  }
}
