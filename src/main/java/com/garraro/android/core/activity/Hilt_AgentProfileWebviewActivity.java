/*
 * Package-private base for AgentProfileWebviewActivity that injects its fields once the context is
 * available. The constructor adds a listener that calls inject. Inject looks up the component
 * through the holder cast and runs the matching injector a single time per instance.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AgentProfileWebviewActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_AgentProfileWebviewActivity() {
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
      // The flag is raised before injecting, so a second call does nothing even if the first one
      // threw.
      injected = true;
      ((AgentProfileWebviewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<AgentProfileWebviewActivity>unsafeCast(this)).generatedComponent()).injectAgentProfileWebviewActivity(UnsafeCasts.<AgentProfileWebviewActivity>unsafeCast(this));
    }
  }
}
