/*
 * Injects the receiver's dependencies from the application component at most once per instance, on
 * the first broadcast it receives.
 */
package com.garraro.android.core.util.directAccess;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DirectAccessGeofenceBroadcastReceiver: the application component injects it on the
 * first onReceive, which the subclass reaches through super.onReceive.
 */
public abstract class Hilt_DirectAccessGeofenceBroadcastReceiver extends BroadcastReceiver {
  /**
   * Volatile so that the unlocked check in inject sees a write made by another thread.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_DirectAccessGeofenceBroadcastReceiver() {
    super();
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // Checked again under the lock, since another thread may have finished injecting between
        // the first check and taking the lock.
        if (!injected) {
          ((DirectAccessGeofenceBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectDirectAccessGeofenceBroadcastReceiver(UnsafeCasts.<DirectAccessGeofenceBroadcastReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
