/*
 * Base for CopDebugActivity that injects its dependencies once the context is available. The
 * constructor registers a listener, the listener calls inject, and inject runs the component's
 * CopDebugActivity injector a single time.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CopDebugActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_CopDebugActivity() {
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
      // Raising the flag before the call keeps a second or reentrant inject from injecting again,
      // even after a failure.
      injected = true;
      ((CopDebugActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<CopDebugActivity>unsafeCast(this)).generatedComponent()).injectCopDebugActivity(UnsafeCasts.<CopDebugActivity>unsafeCast(this));
    }
  }
}
