/*
 * Sets the bouncer field of a ListingKeyAttributeView from a Dagger Provider of Bouncer.
 * injectMembers takes one value from the provider per call. The static injectBouncer assigns a
 * given Bouncer directly, and create wraps a provider in a new injector.
 */
package com.garraro.android.core.view;

import com.garraro.android.core.util.Bouncer;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListingKeyAttributeView_MembersInjector implements MembersInjector<ListingKeyAttributeView> {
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
