/*
 * Sets the bouncer field of a ListingKeyAttributeView for Dagger. Construction or create captures
 * a Bouncer provider. injectMembers asks that provider for an instance and passes it to the static
 * injectBouncer, which writes the field directly. Callers that already hold a Bouncer can call
 * injectBouncer on its own.
 */
package com.garraro.android.view;

import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingKeyAttributeView_MembersInjector
    implements MembersInjector<ListingKeyAttributeView> {
  private final Provider<Bouncer> bouncerProvider;

  public ListingKeyAttributeView_MembersInjector(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<ListingKeyAttributeView> create(Provider<Bouncer> bouncerProvider) {
    return new ListingKeyAttributeView_MembersInjector(bouncerProvider);
  }

  @Override
  public void injectMembers(ListingKeyAttributeView instance) {
    injectBouncer(instance, bouncerProvider.get());
  }

  public static void injectBouncer(ListingKeyAttributeView instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
