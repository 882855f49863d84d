package com.garraro.android.analytics;

import kotlin.jvm.functions.Function0;

/**
 * Not a Dagger Factory: loginState and postUrlSupplier come from the caller on each call, and no
 * state is held.
 */
public final class TrackingController_Factory {
  public TrackingController get(boolean loginState, Function0<String> postUrlSupplier) {
    return newInstance(loginState, postUrlSupplier);
  }

  public static TrackingController_Factory create() {
    return new TrackingController_Factory();
  }

  public static TrackingController newInstance(boolean loginState, Function0<String> postUrlSupplier) {
    return new TrackingController(loginState, postUrlSupplier);
  }
}
