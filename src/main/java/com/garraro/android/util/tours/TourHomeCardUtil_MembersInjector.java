/*
 * Sets the Bouncer field on an already built TourHomeCardUtil. injectMembers takes a value from
 * the provider on each call, and the static injectBouncer assigns it directly, so the factory can
 * use it without an injector instance.
 */
package com.garraro.android.util.tours;

import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TourHomeCardUtil_MembersInjector implements MembersInjector<TourHomeCardUtil> {
  private final Provider<Bouncer> bouncerProvider;

  public TourHomeCardUtil_MembersInjector(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<TourHomeCardUtil> create(Provider<Bouncer> bouncerProvider) {
    return new TourHomeCardUtil_MembersInjector(bouncerProvider);
  }

  @Override
  public void injectMembers(TourHomeCardUtil instance) {
    injectBouncer(instance, bouncerProvider.get());
  }

  public static void injectBouncer(TourHomeCardUtil instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
