/*
 * Runs Dagger injection for AddTourDeepLinkActivity once, when the activity's context becomes
 * available. A listener registered in the constructor calls inject(), which asks this activity for
 * its component and injects through AddTourDeepLinkActivity_GeneratedInjector.
 */
package com.garraro.android.activity.launch.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("unchecked")
public abstract class Hilt_AddTourDeepLinkActivity extends AbstractDeepLinkActivity {
  private boolean injected = false;

  Hilt_AddTourDeepLinkActivity() {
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
    // The casts require this object to implement GeneratedComponentManagerHolder and to be an
    // AddTourDeepLinkActivity; otherwise a ClassCastException is thrown.
    AddTourDeepLinkActivity_GeneratedInjector injector = ((AddTourDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    injector.injectAddTourDeepLinkActivity((AddTourDeepLinkActivity) UnsafeCasts.unsafeCast(this));
  }
}
