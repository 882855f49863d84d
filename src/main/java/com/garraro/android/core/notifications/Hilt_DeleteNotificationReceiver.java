/*
 * A volatile flag checked twice, once without and once under a lock, makes injection happen once
 * per receiver instance, even when onReceive runs again or on several threads.
 */
package com.garraro.android.core.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DeleteNotificationReceiver: the application component injects it on the
 * first onReceive, which the subclass reaches through super.onReceive.
 */
public abstract class Hilt_DeleteNotificationReceiver extends BroadcastReceiver {
  /**
   * Volatile so the unlocked first check sees a write made under the lock by another thread.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_DeleteNotificationReceiver() {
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
        // Checked again under the lock because another thread may have injected between the first
        // check and taking the lock.
        if (!injected) {
          ((DeleteNotificationReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectDeleteNotificationReceiver(UnsafeCasts.<DeleteNotificationReceiver>unsafeCast(this));
          // Set only after injection returns, so an injection that throws leaves the flag false
          // and the next onReceive tries again.
          injected = true;
        }
      }
    }
  }
}
