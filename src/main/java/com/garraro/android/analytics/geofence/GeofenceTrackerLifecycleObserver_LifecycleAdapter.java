/*
 * Adapts lifecycle events for a GeofenceTrackerLifecycleObserver. The lifecycle library calls
 * callMethods for each event, and on ON_START the wrapped receiver's
 * trackActiveDirectAccessTourStatusUpdate runs.
 */
package com.garraro.android.analytics.geofence;

import com.garraro.android.core.analytics.geofence.GeofenceTrackerLifecycleObserver;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class GeofenceTrackerLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {
  final GeofenceTrackerLifecycleObserver mReceiver;

  GeofenceTrackerLifecycleObserver_LifecycleAdapter(GeofenceTrackerLifecycleObserver receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The onAny pass does nothing, so only the pass for a specific event can reach the receiver.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // With no logger the call always runs; otherwise approveCall, given the method name and type
      // 1, decides whether it runs.
      if (!hasLogger || logger.approveCall("trackActiveDirectAccessTourStatusUpdate", 1)) {
        mReceiver.trackActiveDirectAccessTourStatusUpdate();
      }
    }
  }
}
