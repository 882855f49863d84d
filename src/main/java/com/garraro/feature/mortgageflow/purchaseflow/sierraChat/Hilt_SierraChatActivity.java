/*
 * Base class for SierraChatActivity that injects its fields once the activity has a context. The
 * constructor registers a listener that calls inject. inject passes this activity to the
 * SierraChatActivity_GeneratedInjector that its component supplies.
 */
package com.garraro.feature.mortgageflow.purchaseflow.sierraChat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SierraChatActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_SierraChatActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so a second call from the listener or from the base class
    // does nothing.
    if (!injected) {
      injected = true;
      ((SierraChatActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSierraChatActivity(UnsafeCasts.<SierraChatActivity>unsafeCast(this));
    }
  }
}
