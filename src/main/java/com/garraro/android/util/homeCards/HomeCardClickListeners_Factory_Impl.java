/*
 * Implements HomeCardClickListeners.Factory by forwarding each create call to a
 * HomeCardClickListeners_Factory, which adds the injected dependencies to the four caller
 * arguments. The static create wraps one Impl in an InstanceFactory, so the returned provider
 * yields that same factory object every time it is asked.
 */
package com.garraro.android.util.homeCards;

import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.LDPOpenSource;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class HomeCardClickListeners_Factory_Impl implements HomeCardClickListeners.Factory {
  private final HomeCardClickListeners_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains the factory through the static create.
   */
  HomeCardClickListeners_Factory_Impl(HomeCardClickListeners_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeCardClickListeners create(AbstractRedfinActivity activity,
      TrackingController trackingController, LDPOpenSource source,
      Function1<? super Long, ? extends IHome> fetchHome) {
    // The arguments keep their order, which matches the delegate's get signature.
    return delegateFactory.get(activity, trackingController, source, fetchHome);
  }

  public static Provider<HomeCardClickListeners.Factory> create(
      HomeCardClickListeners_Factory delegateFactory) {
    return InstanceFactory.create(new HomeCardClickListeners_Factory_Impl(delegateFactory));
  }
}
