/*
 * Public base of DirectOfferWebViewActivity over AbstractWebViewActivity. It injects the activity
 * once a Context becomes available, by casting its component to
 * DirectOfferWebViewActivity_GeneratedInjector.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DirectOfferWebViewActivity extends AbstractWebViewActivity {
  private boolean injected = false;

  Hilt_DirectOfferWebViewActivity() {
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
    // Keeps a second call from injecting again over fields already set. The casts throw
    // ClassCastException unless this object is both a GeneratedComponentManagerHolder and a
    // DirectOfferWebViewActivity.
    if (!injected) {
      injected = true;
      ((DirectOfferWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDirectOfferWebViewActivity((DirectOfferWebViewActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
