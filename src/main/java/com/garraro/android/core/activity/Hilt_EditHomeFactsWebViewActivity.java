/*
 * Base for EditHomeFactsWebViewActivity, built on SimpleWebViewActivity, that injects its
 * dependencies once the context is available. The constructor registers a listener that calls
 * inject. Inject obtains the component via the holder cast and runs the matching injector at most
 * once.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditHomeFactsWebViewActivity extends SimpleWebViewActivity {
  private boolean injected = false;

  Hilt_EditHomeFactsWebViewActivity() {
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
    if (!injected) {
      // The flag flips before the injector runs, so a repeated, reentrant or retried inject call
      // does nothing.
      injected = true;
      ((EditHomeFactsWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<EditHomeFactsWebViewActivity>unsafeCast(this)).generatedComponent()).injectEditHomeFactsWebViewActivity(UnsafeCasts.<EditHomeFactsWebViewActivity>unsafeCast(this));
    }
  }
}
