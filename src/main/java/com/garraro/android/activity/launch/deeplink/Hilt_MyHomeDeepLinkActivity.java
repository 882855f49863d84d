/*
 * Injects dependencies into MyHomeDeepLinkActivity once its context becomes available: the
 * constructor registers a listener whose callback calls inject(), and inject() gets the injector
 * from this activity's own component.
 */
package com.garraro.android.activity.launch.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyHomeDeepLinkActivity extends AbstractDeepLinkActivity {
  private boolean injected = false;

  Hilt_MyHomeDeepLinkActivity() {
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
    // The flag makes later calls no-ops, so members are injected at most once per instance.
    if (!injected) {
      injected = true;
      ((MyHomeDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
          .unsafeCast(this)).generatedComponent()).injectMyHomeDeepLinkActivity((MyHomeDeepLinkActivity) UnsafeCasts
          .unsafeCast(this));
    }
  }
}
