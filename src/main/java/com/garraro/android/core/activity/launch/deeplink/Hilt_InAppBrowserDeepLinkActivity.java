/*
 * Supplies InAppBrowserDeepLinkActivity's field injection. A listener added in the constructor
 * calls inject() when a context is available, and the override sends the activity to
 * InAppBrowserDeepLinkActivity_GeneratedInjector, obtained from the component an ancestor holds.
 */
package com.garraro.android.core.activity.launch.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InAppBrowserDeepLinkActivity extends AbstractDeepLinkActivity {
  private boolean injected = false;

  Hilt_InAppBrowserDeepLinkActivity() {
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
    // The flag is private to this class and separate from any ancestor's, so repeated calls inject
    // only once.
    if (!injected) {
      injected = true;
      ((InAppBrowserDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectInAppBrowserDeepLinkActivity(UnsafeCasts.<InAppBrowserDeepLinkActivity>unsafeCast(this));
    }
  }
}
