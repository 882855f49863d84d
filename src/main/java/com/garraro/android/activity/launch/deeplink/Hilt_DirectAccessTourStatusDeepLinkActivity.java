/*
 * Delays Dagger injection of DirectAccessTourStatusDeepLinkActivity until its context is
 * available. At that point inject() runs once, fetching the component from this activity and
 * calling injectDirectAccessTourStatusDeepLinkActivity on it.
 */
package com.garraro.android.activity.launch.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("unchecked")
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
    if (injected) {
      return;
    }
    injected = true;
    // Both casts are unchecked until the explicit types are applied; if this activity is not a
    // GeneratedComponentManagerHolder, a ClassCastException is thrown here.
    DirectAccessTourStatusDeepLinkActivity_GeneratedInjector injector = ((DirectAccessTourStatusDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    injector.injectDirectAccessTourStatusDeepLinkActivity((DirectAccessTourStatusDeepLinkActivity) UnsafeCasts.unsafeCast(this));
  }
}
