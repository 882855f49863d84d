/*
 * Injects IterableDeepLinkActivity once its context is available. The constructor adds the
 * listener, and inject() uses IterableDeepLinkActivity_GeneratedInjector obtained from this
 * activity's component.
 */
package com.garraro.android.activity.launch.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("unchecked")
public abstract class Hilt_IterableDeepLinkActivity extends AbstractDeepLinkActivity {
  private boolean injected = false;

  Hilt_IterableDeepLinkActivity() {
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
    if (injected) {
      return;
    }
    injected = true;
    // The component must implement IterableDeepLinkActivity_GeneratedInjector, and this activity
    // must be an IterableDeepLinkActivity, or the casts throw.
    IterableDeepLinkActivity_GeneratedInjector injector = ((IterableDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    injector.injectIterableDeepLinkActivity((IterableDeepLinkActivity) UnsafeCasts.unsafeCast(this));
  }
}
