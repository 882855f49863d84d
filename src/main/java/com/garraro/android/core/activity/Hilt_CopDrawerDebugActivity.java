/*
 * Base for CopDrawerDebugActivity that fills its injected fields once the context is available. A
 * listener added in the constructor calls inject. Inject reaches the component through the holder
 * cast and runs the matching injector only on the first call.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CopDrawerDebugActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_CopDrawerDebugActivity() {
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
      // The flag is set before injecting, so repeated calls, or calls made after a thrown
      // injection, do nothing.
      injected = true;
      ((CopDrawerDebugActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<CopDrawerDebugActivity>unsafeCast(this)).generatedComponent()).injectCopDrawerDebugActivity(UnsafeCasts.<CopDrawerDebugActivity>unsafeCast(this));
    }
  }
}
