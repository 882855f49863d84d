/*
 * Injects a VimeoVideoWebViewActivity's dependencies when its context becomes available, by
 * fetching the component from the activity's holder and handing the activity to it.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VimeoVideoWebViewActivity extends AbstractWebViewActivity {
  /**
   * Makes inject run its body only once per instance, however often it is called.
   */
  private boolean injected = false;

  Hilt_VimeoVideoWebViewActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Hooking in from the constructor ensures the listener exists before the context is delivered.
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
      // Set first, so a repeat call returns at once. The cast fails unless the component
      // implements VimeoVideoWebViewActivity_GeneratedInjector.
      injected = true;
      ((VimeoVideoWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVimeoVideoWebViewActivity(UnsafeCasts.<VimeoVideoWebViewActivity>unsafeCast(this));
    }
  }
}
