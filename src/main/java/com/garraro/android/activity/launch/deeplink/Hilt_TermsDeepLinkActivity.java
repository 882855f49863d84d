/*
 * Performs one-time field injection for TermsDeepLinkActivity: a listener registered in the
 * constructor fires when the context is available, and inject() fetches this activity's component,
 * casts it to the injector and passes itself in.
 */
package com.garraro.android.activity.launch.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TermsDeepLinkActivity extends AbstractDeepLinkActivity {
  private boolean injected = false;

  Hilt_TermsDeepLinkActivity() {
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
    // Repeat calls skip this block, keeping injection to a single pass.
    if (!injected) {
      injected = true;
      ((TermsDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
          .unsafeCast(this)).generatedComponent()).injectTermsDeepLinkActivity((TermsDeepLinkActivity) UnsafeCasts
          .unsafeCast(this));
    }
  }
}
