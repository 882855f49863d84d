/*
 * Declares the hook that injects dependencies into a DirectAccessGeofenceBroadcastReceiver.
 */
package com.garraro.android.core.util.directAccess;

public interface DirectAccessGeofenceBroadcastReceiver_GeneratedInjector {
  void injectDirectAccessGeofenceBroadcastReceiver(
      DirectAccessGeofenceBroadcastReceiver directaccessgeofenceBroadcastReceiver);
}
