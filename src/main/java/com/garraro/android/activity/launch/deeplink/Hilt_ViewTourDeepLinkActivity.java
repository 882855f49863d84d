/*
 * Connects ViewTourDeepLinkActivity to its injector so its members are filled once its context is
 * available; construction registers the trigger, and inject() does the work through this
 * activity's component.
 */
package com.garraro.android.activity.launch.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ViewTourDeepLinkActivity extends AbstractDeepLinkActivity {
  private boolean injected = false;

  Hilt_ViewTourDeepLinkActivity() {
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
    if (!injected) {
      // The flag is set first, so any further inject() call returns without injecting again.
      injected = true;
      ((ViewTourDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
          .unsafeCast(this)).generatedComponent()).injectViewTourDeepLinkActivity((ViewTourDeepLinkActivity) UnsafeCasts
          .unsafeCast(this));
    }
  }
}
