/*
 * Creates TrackingController objects from two arguments given at call time: a visibility-tracking
 * switch and a supplier of a listing ID. TrackingController_Factory_Impl forwards its create calls
 * here.
 */
package com.garraro.android.core.analytics;

import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingController_Factory {
  public TrackingController get(boolean enableVisibilityTracking, Function0<String> listingIdSupplier) {
    return newInstance(enableVisibilityTracking, listingIdSupplier);
  }

  public static TrackingController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackingController newInstance(boolean enableVisibilityTracking,
      Function0<String> listingIdSupplier) {
    return new TrackingController(enableVisibilityTracking, listingIdSupplier);
  }

  // The holder class is initialized on the first create() call, so every caller shares one
  // stateless factory.
  private static final class InstanceHolder {
    static final TrackingController_Factory INSTANCE = new TrackingController_Factory();
  }
}
