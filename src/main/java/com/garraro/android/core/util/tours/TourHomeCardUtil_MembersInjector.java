/*
 * Sets the field-injected bouncer on an existing TourHomeCardUtil. injectMembers pulls a Bouncer
 * from the provider on every call, while the static injectBouncer takes one directly, which is how
 * the factory uses it.
 */
package com.garraro.android.core.util.tours;

import com.garraro.android.core.util.Bouncer;

import dagger.MembersInjector;
import dagger.internal.Provider;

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
