package com.garraro.android.analytics;

import kotlin.jvm.functions.Function0;

/**
 * Not a Dagger Factory: shouldSendToFA and pageNameProvider come from the caller on each call, and no
 * state is held.
 */
public final class TrackingController_Factory {
  public TrackingController get(boolean shouldSendToFA, Function0<String> pageNameProvider) {
    return newInstance(shouldSendToFA, pageNameProvider);
  }

  public static TrackingController_Factory create() {
    return new TrackingController_Factory();
  }

  public static TrackingController newInstance(boolean shouldSendToFA, Function0<String> pageNameProvider) {
    return new TrackingController(shouldSendToFA, pageNameProvider);
  }
}
