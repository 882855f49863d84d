/*
 * Gives DebugOptionsActivity its injected fields: a listener added in the constructor waits for
 * the context, then calls inject, which gets the component through GeneratedComponentManagerHolder
 * and injects this instance.
 */
package com.garraro.android.activity.debug;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DebugOptionsActivity extends AbstractRedfinActivity {
  /**
   * Makes inject one-shot per instance; the flag flips before the injector call.
   */
  private boolean injected = false;

  Hilt_DebugOptionsActivity() {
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
      injected = true;
      ((DebugOptionsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDebugOptionsActivity(UnsafeCasts.<DebugOptionsActivity>unsafeCast(this));
    }
  }
}
