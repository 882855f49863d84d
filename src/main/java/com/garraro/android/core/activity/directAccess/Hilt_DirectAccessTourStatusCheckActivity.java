/*
 * Injects DirectAccessTourStatusCheckActivity's dependencies once per instance: a listener
 * registered at construction calls inject when the context becomes available, and inject casts
 * this to a component holder to reach the matching injector.
 */
package com.garraro.android.core.activity.directAccess;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DirectAccessTourStatusCheckActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_DirectAccessTourStatusCheckActivity() {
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
    // Because inject is an overridable protected method, it may also be called outside the
    // listener; the flag turns every call after the first into a no-op.
    if (!injected) {
      injected = true;
      ((DirectAccessTourStatusCheckActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDirectAccessTourStatusCheckActivity((DirectAccessTourStatusCheckActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
