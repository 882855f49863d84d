/*
 * Supplies the one injected field of a FloodRiskView, bouncer. It asks the stored provider on
 * every injectMembers call and assigns the result directly.
 */
package com.garraro.android.feature.climateFactor.flood.view;

import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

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
   * Assigns without any check, so the bouncer field must stay non-private and visible within this
   * package.
   */
  public static void injectBouncer(FloodRiskView instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
