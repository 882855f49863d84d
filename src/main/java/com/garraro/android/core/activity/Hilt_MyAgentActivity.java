/*
 * The constructor runs super() and then registers a listener whose only job is to call inject();
 * inject() then fetches the generated component from this object and injects it with the generated
 * injector, guarded by a flag.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for MyAgentActivity. Its fields are injected through MyAgentActivity_GeneratedInjector once a Context is
 * attached.
 */
public abstract class Hilt_MyAgentActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_MyAgentActivity() {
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
      // Set first, so a failure inside the injector leaves the flag true and is not retried.
      injected = true;
      ((MyAgentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMyAgentActivity(UnsafeCasts.<MyAgentActivity>unsafeCast(this));
    }
  }
}
