/*
 * Fills the bouncer field of an existing FloodRiskView. injectMembers takes a Bouncer from the
 * provider on each call and hands it to the static injectBouncer, which writes the field directly.
 */
package com.garraro.android.core.feature.climateFactor.flood.view;

import com.garraro.android.core.util.Bouncer;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FloodRiskView_MembersInjector implements MembersInjector<FloodRiskView> {
  private final Provider<Bouncer> bouncerProvider;

  public FloodRiskView_MembersInjector(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<FloodRiskView> create(Provider<Bouncer> bouncerProvider) {
    return new FloodRiskView_MembersInjector(bouncerProvider);
  }

  @Override
  public void injectMembers(FloodRiskView instance) {
    injectBouncer(instance, bouncerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the field cannot be private.
   */
  public static void injectBouncer(FloodRiskView instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
