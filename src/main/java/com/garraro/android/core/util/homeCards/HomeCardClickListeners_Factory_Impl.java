/*
 * Adapts HomeCardClickListeners_Factory to the HomeCardClickListeners.Factory interface by
 * forwarding create to the delegate's get with the same four arguments. Both static methods wrap
 * one new adapter in an InstanceFactory, so every lookup through the returned provider yields that
 * same adapter.
 */
package com.garraro.android.core.util.homeCards;

import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.analytics.LDPOpenSource;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class HomeCardClickListeners_Factory_Impl implements HomeCardClickListeners.Factory {
  private final HomeCardClickListeners_Factory delegateFactory;

  HomeCardClickListeners_Factory_Impl(HomeCardClickListeners_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeCardClickListeners create(AbstractRedfinActivity activity,
      TrackingController trackingController, LDPOpenSource ldpOpenSource,
      Function1<? super Long, ? extends IHome> homeLookup) {
    // Nothing is cached here: every create call builds a new listeners object through the
    // delegate.
    return delegateFactory.get(activity, trackingController, ldpOpenSource, homeLookup);
  }

  /**
   * Returns the javax.inject Provider type. createFactoryProvider below does the same thing with
   * Dagger's own Provider type.
   */
  public static Provider<HomeCardClickListeners.Factory> create(
      HomeCardClickListeners_Factory delegateFactory) {
    return InstanceFactory.create(new HomeCardClickListeners_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<HomeCardClickListeners.Factory> createFactoryProvider(
      HomeCardClickListeners_Factory delegateFactory) {
    return InstanceFactory.create(new HomeCardClickListeners_Factory_Impl(delegateFactory));
  }
}
