/*
 * Adapts the stateless TrackingController_Factory to the TrackingController.Factory interface, so
 * callers supply shouldSendToFA and the page-name supplier at the moment they create a controller.
 */
package com.garraro.android.analytics;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class TrackingController_Factory_Impl implements TrackingController.Factory {
  private final TrackingController_Factory delegateFactory;

  TrackingController_Factory_Impl(TrackingController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TrackingController create(boolean shouldSendToFA, Function0<String> pageNameProvider) {
    return delegateFactory.get(shouldSendToFA, pageNameProvider);
  }

  /**
   * InstanceFactory wraps one Impl, so every get() on the returned Provider hands back that same
   * object.
   */
  public static Provider<TrackingController.Factory> create(TrackingController_Factory delegateFactory) {
    return InstanceFactory.create(new TrackingController_Factory_Impl(delegateFactory));
  }
}
