/*
 * Fills ViewTourDeepLinkActivity's fields when a context first becomes available. The inject()
 * override takes the activity component from the ancestor that implements
 * GeneratedComponentManagerHolder and calls ViewTourDeepLinkActivity's injector with the activity.
 */
package com.garraro.android.core.activity.launch.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ViewTourDeepLinkActivity extends AbstractDeepLinkActivity {
  private boolean injected = false;

  Hilt_ViewTourDeepLinkActivity() {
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
    // Because the flag is set before the injector is called, repeated or nested calls return at
    // once.
    if (!injected) {
      injected = true;
      ((ViewTourDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectViewTourDeepLinkActivity(UnsafeCasts.<ViewTourDeepLinkActivity>unsafeCast(this));
    }
  }
}
