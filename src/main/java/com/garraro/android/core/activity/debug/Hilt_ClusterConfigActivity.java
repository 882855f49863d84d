/*
 * Gives ClusterConfigActivity its dependencies through the activity's own component. A listener
 * registered in the constructor calls inject once a context exists, and a flag limits the lookup
 * to one per instance.
 */
package com.garraro.android.core.activity.debug;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractSingleFragmentRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ClusterConfigActivity extends AbstractSingleFragmentRedfinActivity {
  private boolean injected = false;

  Hilt_ClusterConfigActivity() {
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
      // This object must implement GeneratedComponentManagerHolder, and its component must
      // implement ClusterConfigActivity_GeneratedInjector; otherwise the casts below fail at
      // runtime.
      injected = true;
      ((ClusterConfigActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(
          this)).generatedComponent()).injectClusterConfigActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
